/*
 * Clears the credit code part of the loan payment form after a failed credit code check. It drops
 * any pending template and empties the credit code and bank name fields. It makes both fields
 * editable and subject to validation again, then posts the two fields as the new list items.
 */
package app.loanpayment;

import androidx.lifecycle.MutableLiveData;

import api.ItemType;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import app.listitems.BeneficiaryValidationItem;

import app.payment.LoanPaymentScreen;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The coroutine machinery uses this metadata to map the lambda back to its source.
 */
@DebugMetadata(c = "com.teltevo.nativeapp.main.transfers.loan_payment.LoanPaymentViewModel$validateCreditCode$2$1", f = "LoanPaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoanPaymentResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoanPaymentViewModel viewModel;

    public LoanPaymentResetCoroutine(LoanPaymentViewModel loanPaymentViewModel, Continuation<? super LoanPaymentResetCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = loanPaymentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoanPaymentResetCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation makes a fresh instance bound to the given continuation and runs the body
        // at once.
        return ((LoanPaymentResetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure result; the body never
        // suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        LoanPaymentViewModel loanPaymentViewModel = this.viewModel;
        String currentTag = loanPaymentViewModel.tag;
        // Dropping the template keeps LoanPaymentValidationCoroutine from applying it to a later
        // successful check.
        loanPaymentViewModel.template = null;
        BeneficiaryValidationItem creditCodeField = loanPaymentViewModel.formState.creditCodeField;
        // Turning validation back on makes the next credit code entry get checked again.
        creditCodeField.skipValidation = false;
        creditCodeField.setText((String) null);
        this.viewModel.formState.bankNameField.setText((String) null);
        LoanPaymentViewModel resetViewModel = this.viewModel;
        // The bank name becomes editable again, undoing the read-only state set after a successful
        // check.
        resetViewModel.formState.bankNameField.readOnly = false;
        String tagAfterReset = resetViewModel.tag;
        MutableLiveData<ArrayList<ItemType>> itemsLiveData = this.viewModel.getItemsLiveData();
        LoanPaymentScreen loanPaymentScreen = this.viewModel.formState;
        ItemType[] items = {loanPaymentScreen.bankNameField, loanPaymentScreen.creditCodeField};
        // postValue hands the two-item list to the main thread, so the form shows only the bank
        // name and credit code rows.
        itemsLiveData.postValue(new ArrayList<>(kotlin.collections.CollectionsKt.listOf(items)));
        String tagAfterUpdate = this.viewModel.tag;
        return Unit.INSTANCE;
    }
}
