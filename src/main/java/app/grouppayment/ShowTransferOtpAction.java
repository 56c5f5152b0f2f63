/*
 * Starts submission from the bill review step. If the repository has transfer OTP settings, they
 * are posted to the submit state. Otherwise the transfer is submitted at once with null and true.
 */
package app.grouppayment;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTransferOtpAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillReviewFragment fragment;

    public ShowTransferOtpAction(BillReviewFragment billReviewFragment) {
        super(0);
        this.fragment = billReviewFragment;
    }

    @Override
    public final Unit invoke() {
        BillReviewFragment billReviewFragment = this.fragment;
        int i = BillReviewFragment.DEFAULT_INDEX;
        GroupPaymentViewModel viewModel = billReviewFragment.getViewModel();
        if (viewModel.groupPaymentsRepository.getTransferOtpSettings() != null) {
            // postValue hands the settings to submit state observers on the main thread later,
            // instead of submitting directly.
            viewModel.getSubmitState().postValue(viewModel.groupPaymentsRepository.getTransferOtpSettings());
        } else {
            viewModel.submitTransfer(null, true);
        }

        return Unit.INSTANCE;
    }
}
