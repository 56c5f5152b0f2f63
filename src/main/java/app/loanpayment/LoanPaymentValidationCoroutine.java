/*
 * Fills the loan payment form after the credit code check returns. The bank name field shows the
 * owner name from the response and becomes read-only. A currency in the response is selected and
 * the amount refreshed. Further validation of the credit code is switched off, and the two fields
 * are posted as the list items. If a template is pending, its account, purpose, amount and
 * beneficiary account fill the form once. The template is then cleared and the beneficiary marked
 * as validated.
 */
package app.loanpayment;

import androidx.lifecycle.MutableLiveData;

import api.ItemType;

import kotlin.jvm.functions.Function2;

import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.BeneficiaryAccountModel;
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel;
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;

import java.util.ArrayList;

import app.listitems.SelectableAccountItem;
import app.listitems.TextInputItem;

import app.payment.LoanPaymentScreen;
import app.payment.PaymentFormField;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The metadata ties this lambda to its source; its body has no suspension points, as the empty
 * line list shows.
 */
@DebugMetadata(c = "com.teltevo.nativeapp.main.transfers.loan_payment.LoanPaymentViewModel$validateCreditCode$1$1", f = "LoanPaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoanPaymentValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoanPaymentViewModel viewModel;
    public final BeneficiaryValidationResponse validationResponse;

    public LoanPaymentValidationCoroutine(LoanPaymentViewModel loanPaymentViewModel, BeneficiaryValidationResponse beneficiaryValidationResponse, Continuation<? super LoanPaymentValidationCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = loanPaymentViewModel;
        this.validationResponse = beneficiaryValidationResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoanPaymentValidationCoroutine(this.viewModel, this.validationResponse, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoanPaymentValidationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String ownerName;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TextInputItem textInputItem = this.viewModel.formState.bankNameField;
        BeneficiaryValidationResponse beneficiaryValidationResponse = this.validationResponse;
        // The field stays read-only until LoanPaymentResetCoroutine clears it. A null response
        // still locks the field and sets it to null text.
        textInputItem.readOnly = true;
        String currencyCode = null;
        if (beneficiaryValidationResponse != null) {
            ownerName = beneficiaryValidationResponse.getOwnerName();
        } else {
            ownerName = null;
        }
        textInputItem.setText(ownerName);
        BeneficiaryValidationResponse beneficiaryValidationResponse2 = this.validationResponse;
        // The currency steps run only when both the response and its currency code are non-null.
        // The code is stored first, then selected with false as the second argument, and only
        // after that is the amount refreshed.
        if (!(beneficiaryValidationResponse2 == null || (currencyCode = beneficiaryValidationResponse2.getCurrencyCode()) == null)) {
            LoanPaymentViewModel loanPaymentViewModel = this.viewModel;
            loanPaymentViewModel.setSelectedCurrency(currencyCode);
            loanPaymentViewModel.selectCurrency(currencyCode, false);
            loanPaymentViewModel.refreshAmount();
        }
        // The credit code is marked as already checked, so later edits do not trigger validation
        // again until a reset.
        this.viewModel.formState.creditCodeField.skipValidation = true;
        MutableLiveData<ArrayList<ItemType>> itemsLiveData = this.viewModel.getItemsLiveData();
        LoanPaymentScreen loanPaymentScreen = this.viewModel.formState;
        ItemType[] items = {loanPaymentScreen.bankNameField, loanPaymentScreen.creditCodeField};
        itemsLiveData.postValue(new ArrayList<>(kotlin.collections.CollectionsKt.listOf(items)));
        LoanPaymentViewModel templateViewModel = this.viewModel;
        TemplateInfoModel templateInfoModel = templateViewModel.template;
        // A pending template fills the remaining form fields once the credit code is valid
        if (templateInfoModel != null) {
            SelectableAccountItem<PaymentFormField> fromAccountItem = templateViewModel.getFromAccountState();
            TemplateInfoModel currentTemplate = templateViewModel.template;
            // The from-account is set even when the template has none, which passes null.
            fromAccountItem.setSelectedAccount(currentTemplate != null ? currentTemplate.getFromAccount() : null);
            TemplateInfoModel template = templateViewModel.template;
            if (template != null) {
                templateViewModel.formState.purposeField.setText(template.getPurpose());
                templateViewModel.getAmountState().setAmount(template.getAmount());
                Amount amount = template.getAmount();
                // The amount state takes the template amount even when it is null, but the
                // LiveData is updated only with a non-null amount.
                if (amount != null) {
                    templateViewModel.getAmountLiveData().setValue(amount);
                }
                BeneficiaryModel beneficiary = template.getToBeneficiary();
                if (beneficiary != null) {
                    // Only the beneficiary's first account is used; an empty account list would
                    // throw here.
                    templateViewModel.formState.creditCodeField.setText(((BeneficiaryAccountModel) beneficiary.getAccounts().get(0)).getAccountNumber());
                }
            }
            // The template is cleared after it is applied, so one validation uses it only once.
            templateViewModel.template = null;
            // The beneficiary is flagged as validated only on this template path; a plain check
            // leaves the flag untouched.
            templateViewModel.getBeneficiaryValidated().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
