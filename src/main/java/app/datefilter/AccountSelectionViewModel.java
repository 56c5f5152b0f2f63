package app.datefilter;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.ExpensesResponse;
import com.teltevo.nativeapp.main.pfm.expenses.mvvm.ExpensesRepository;

import app.dashboard.details.MultiRepositoryViewModel;
import app.payment.ThemeConfig;

import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * Expenses of one account over a date range. Changing the account or the range requests the
 * expenses again.
 */
public final class AccountSelectionViewModel extends MultiRepositoryViewModel {
    public final ExpensesRepository expensesRepository;
    public final MutableLiveData<AccountModel> accountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Date> startDate = new MutableLiveData<>();
    public final MutableLiveData<Date> endDate = new MutableLiveData<>();
    public final MutableLiveData<String> selectedYear = new MutableLiveData<>();
    public final MutableLiveData<String> periodLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> dismissFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collapsedLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<List> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List> summaryItemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ExpensesResponse> expensesLiveData;
    public final ThemeConfig themeConfig = new ThemeConfig(0);
    private final MediatorLiveData<Pair<Date, Date>> dateRange = new MediatorLiveData<>();

    public AccountSelectionViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(ExpensesRepository.class));
        this.expensesRepository = (ExpensesRepository) repositories.get(Reflection.getOrCreateKotlinClass(ExpensesRepository.class).getQualifiedName());
        this.expensesLiveData = expensesRepository.getExpensesResponseLiveData();
        dateRange.addSource(startDate, date -> dateRange.setValue(new Pair<>(date, endDate.getValue())));
        dateRange.addSource(endDate, date -> dateRange.setValue(new Pair<>(startDate.getValue(), date)));
    }

    public final Date getToday() {
        return new Date();
    }

    public final LiveData<Pair<Date, Date>> dateRangeLiveData() {
        return dateRange;
    }

    public final LiveData<Boolean> accountSelectionLiveData() {
        return dismissFlag;
    }

    public final void requestExpenses() {
        AccountModel account = accountLiveData.getValue();
        expensesRepository.getExpenses(account == null ? null : account.getAccountId(), startDate.getValue(), endDate.getValue());
    }
}
