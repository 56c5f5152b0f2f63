/*
 * No-argument action that runs only while the details fragment's ready flag is false. It pushes
 * cached transfer OTP settings into the view model's state when the repository has them. Otherwise
 * it calls submitPayment with null and true instead.
 */
package billpayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadOtpSettingsAction extends Lambda implements Function0 {
    public final BillPaymentDetailsFragment viewModel;

    @Override
    public final Object invoke() {
        if (!viewModel.ready) {
            BillPaymentViewModel paymentViewModel = viewModel.getViewModel();

            // The repository getter is called twice, once for the null check and once for the
            // value.
            if(paymentViewModel.billPaymentRepository.getTransferOtpSettings()!=null) {
                paymentViewModel.getOtpSettingsState().setValue(paymentViewModel.billPaymentRepository.getTransferOtpSettings());
            }
            else {
                paymentViewModel.submitPayment(null, true);
            }
        }
        return Unit.INSTANCE;
    }

    public LoadOtpSettingsAction(BillPaymentDetailsFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
