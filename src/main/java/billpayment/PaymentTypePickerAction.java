/*
 * Maps a picked payment-type title through PaymentType.map and passes the found type to the review
 * fragment's view model; titles missing from the map are ignored without any message.
 */
package billpayment;

import app.payment.PaymentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypePickerAction extends Lambda implements Function1 {
    public final BillPaymentReviewFragment fragment;

    public PaymentTypePickerAction(BillPaymentReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null title throws here before the lookup.
        Intrinsics.checkNotNullParameter(it, "pickedOption");
        PaymentType paymentType = (PaymentType) PaymentType.map.get(it);
        if (paymentType != null) {
            int i = BillPaymentReviewFragment.DEFAULT_VALUE;
            this.fragment.getViewModel().setPaymentType(paymentType);
        }
        return Unit.INSTANCE;
    }
}
