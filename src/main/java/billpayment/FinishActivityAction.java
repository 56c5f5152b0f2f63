/*
 * No-argument action that finishes the success activity it was built with and returns Unit, so it
 * can be passed wherever a Kotlin Function0 callback is expected.
 */
package billpayment;

import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final BillPaymentSuccessActivity activity;

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(BillPaymentSuccessActivity activity) {
        super(0);
        this.activity = activity;
    }
}
