/*
 * Back action for the review screen that sets the view model's step to SELECT_TYPE. In
 * PaymentStepChangeObserver that step shows UtilityCompanyFragment and calls resetAmount.
 */
package billpayment;

import app.payment.BillPaymentStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviousClickListener extends Lambda implements Function0 {
    public final BillPaymentReviewFragment fragment;

    public PreviousClickListener(BillPaymentReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke() {
        int i = BillPaymentReviewFragment.DEFAULT_VALUE;
        this.fragment.getViewModel().setStep(BillPaymentStep.SELECT_TYPE);
        return Unit.INSTANCE;
    }
}
