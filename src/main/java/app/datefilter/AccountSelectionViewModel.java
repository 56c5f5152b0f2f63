/*
 * A view model for picking an account and a date range for expenses. On construction it takes
 * ExpensesRepository from the base class's repository map and sets the range from the first of the
 * current month to now, along with the current year. requestExpenses reads the current account and
 * dates and passes them to the repository. The loading and error streams of the base class are
 * exposed under the names dateRangeLiveData and accountSelectionLiveData.
 */
package app.datefilter;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.pfm.expenses.mvvm.ExpensesRepository;

import app.dashboard.details.MultiRepositoryViewModel;
import app.payment.ThemeConfig;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Expenses of one account over a date range. Changing the account or the range requests the
 * expenses again.
 */
public final class AccountSelectionViewModel extends MultiRepositoryViewModel {
    /**
     * Taken from repositories by the repository class's qualified name, which works only because
     * the super call registered that class.
     */
    public final ExpensesRepository expensesRepository;
    public final MutableLiveData<AccountModel> accountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Date> startDate = new MutableLiveData<>();
    public final MutableLiveData<Date> endDate = new MutableLiveData<>();
    public final MutableLiveData<String> selectedYear = new MutableLiveData<>();
    public final MutableLiveData<String> periodLiveData = new MutableLiveData<>();
    /**
     * Starts as false.
     */
    public final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> dismissFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collapsedLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<List> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List> summaryItemsLiveData = new MutableLiveData<>();
    /**
     * The same object as dismissFlag, not a copy, so a value set through either name reaches the
     * observers of both.
     */
    public final MutableLiveData<Boolean> expensesLiveData = dismissFlag;
    public final ThemeConfig themeConfig = new ThemeConfig(0);

    public AccountSelectionViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(ExpensesRepository.class));
        this.expensesRepository = (ExpensesRepository) repositories.get(Reflection.getOrCreateKotlinClass(ExpensesRepository.class).getQualifiedName());
        // A new GregorianCalendar holds the current time. Setting DATE to 1 moves it to the first
        // of this month and keeps the time of day; called on the 17th at 10:00, the range starts
        // on the 1st at 10:00.
        java.util.Calendar from = new java.util.GregorianCalendar();
        from.set(java.util.Calendar.DATE, 1);
        startDate.setValue(from.getTime());
        endDate.setValue(getToday());
        // The year comes from the same calendar, so it matches the start date.
        selectedYear.setValue(String.valueOf(from.get(java.util.Calendar.YEAR)));
    }

    /**
     * Returns a new Date on each call, so every caller gets the current moment.
     */
    public final Date getToday() {
        return new Date();
    }

    /**
     * Returns the base class's loading stream under this name.
     */
    public final LiveData<Boolean> dateRangeLiveData() {
        return loadingLiveData();
    }

    /**
     * Returns the base class's error stream under this name.
     */
    public final LiveData<String> accountSelectionLiveData() {
        return errorLiveData();
    }

    public final void requestExpenses() {
        AccountModel account = accountLiveData.getValue();
        // Without a selected account, a null id is passed. The dates are whatever the live data
        // holds at the moment of the call.
        expensesRepository.getExpenses(account == null ? null : account.getAccountId(), startDate.getValue(), endDate.getValue());
    }
}
