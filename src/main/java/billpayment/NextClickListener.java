/*
 * Click handler for the review screen's next action: it asks the fragment's view model to run
 * checkDebtAndSubmit, and the view model decides what follows.
 */
package billpayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextClickListener extends Lambda implements Function0 {
    public final BillPaymentReviewFragment fragment;

    public NextClickListener(BillPaymentReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke() {
        int i = BillPaymentReviewFragment.DEFAULT_VALUE;
        this.fragment.getViewModel().checkDebtAndSubmit();
        return Unit.INSTANCE;
    }
}
