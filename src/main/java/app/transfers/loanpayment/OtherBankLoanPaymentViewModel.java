/*
 * View model for a loan payment transfer, created with OtherBankLoanPaymentRepository. Choosing a
 * source account stores it in the from-account state and enables the action button. The payment
 * currency follows that account, and the offered currency set comes from
 * OtherBankLoanPaymentCurrency rather than from the accounts.
 */
package app.transfers.loanpayment;

import app.transfer.TransferViewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.constants.OtherBankLoanPaymentCurrency;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository;
import com.teltevo.nativeapp.main.transfers.other_bank_loan_payment.OtherBankLoanPaymentRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import api.ItemType;

import java.util.ArrayList;

import app.listitems.TransferExchangeRateItem;

import app.payment.PaymentFormBase;
import app.payment.PaymentFormField;
import app.payment.LoanPaymentForm;

public final class OtherBankLoanPaymentViewModel extends TransferViewModel {

    public OtherBankLoanPaymentViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(OtherBankLoanPaymentRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
        new LoanPaymentForm();
        throw null;
    }

    @Override
    public final void applyTemplate(TemplateInfoModel item) {
        // The template's source account and amount are copied into the form state first.
        getFromAccountState().setSelectedAccount(item.getFromAccount());
        if (item.getToBeneficiary() != null) {
            throw null;
        }
        getAmountState().setAmount(item.getAmount());
        Amount amount = item.getAmount();
        // The state takes the template amount even when it is null, but the amount LiveData is
        // posted only when there is one.
        if (amount != null) {
            getAmountLiveData().postValue(amount);
        }
        throw null;
    }

    @Override
    public final void onFieldChanged(String id, boolean isChanged) {
        updateFilteredItems();
        // While the loading flag is true, a field change only refreshes the filtered items and
        // goes no further.
        if (Intrinsics.areEqual(getLoadingLiveData2().getValue(), Boolean.TRUE)) {
            return;
        }
        AccountModel fromAccount = getFromAccountState().selectedAccount;
        if (fromAccount != null) {
            fromAccount.getId();
        }
        throw null;
    }

    @Override
    public final LiveData<TransferExchangeRateItem<?>> getAmountFormattedLiveData() {
        throw null;
    }

    @Override
    public final MutableLiveData<ArrayList<ItemType>> getItemsLiveData() {
        throw null;
    }

    @Override
    public final MutableLiveData<ArrayList<ItemType>> getItemsSource() {
        throw null;
    }

    @Override
    public final TransferRepository getTransferRepository() {
        return null;
    }

    @Override
    public final PaymentFormBase getTransferState() {
        return null;
    }

    @Override
    public final void onFromAccountSelected(AccountModel fromAccount) {
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        // Any selected account enables the button; no balance or currency check happens here.
        getFromAccountState().setSelectedAccount(fromAccount);
        getButtonEnabledLiveData().postValue(Boolean.TRUE);
    }

    @Override
    public final void onTitleChanged(String templateName) {
        // The name is checked for null but not stored.
        Intrinsics.checkNotNullParameter(templateName, "templateName");
    }

    public final String currencyCode() {
        AccountModel fromAccount = getFromAccountState().selectedAccount;
        // Null while no source account has been chosen.
        return fromAccount != null ? fromAccount.getCurrencyCode() : null;
    }

    @Override
    public final void refreshCurrencies() {
        // postValue lets this run from any thread; observers receive the list later on the main
        // thread.
        getCurrencySetLiveData().postValue(OtherBankLoanPaymentCurrency.Companion.getCurrencyList());
    }
}
