/*
 * No-argument action that returns the details flow to the once-off input step. It clears the
 * repository's confirmation result and refills the amount input from the stored amount unless the
 * amount type is the specific option. It then republishes the form items and disables both the
 * continue and confirm buttons.
 */
package billpayment;

import app.payment.BillPaymentStep;
import app.payment.ScheduledPaymentForm;

import com.teltevo.nativeapp.data.models.constants.AmountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetFormAction extends Lambda implements Function0 {
    public final BillPaymentDetailsFragment viewModel;

    @Override
    public final Object invoke() {
        int defaultValue = BillPaymentDetailsFragment.DEFAULT_VALUE;
        // setValue is used here and for the items below, so this action must run on the main
        // thread. The button flags use postValue and are applied later.
        viewModel.getViewModel().billPaymentRepository.getUtilityPaymentConfirmationLiveData().setValue(null);
        BillPaymentViewModel paymentViewModel = viewModel.getViewModel();
        AmountType amountType = AmountType.SPECIFIC;
        if (!Intrinsics.areEqual(paymentViewModel.formState.amountType.selectedValue, amountType.getOptionTitle())) {
            ScheduledPaymentForm form = paymentViewModel.formState;
            form.amountInput.setAmount(form.amount);
        }

        BillPaymentViewModel resetViewModel = viewModel.getViewModel();
        resetViewModel.getItemsLiveData().setValue(resetViewModel.formState.items);
        viewModel.getViewModel().getContinueEnabled().postValue(false);
        viewModel.getViewModel().getConfirmEnabled().postValue(false);
        viewModel.getViewModel().setStep(BillPaymentStep.ONCE_OFF_INPUT);
        return Unit.INSTANCE;
    }

    public ResetFormAction(BillPaymentDetailsFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
