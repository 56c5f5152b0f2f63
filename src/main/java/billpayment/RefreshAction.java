/*
 * Action on the debt-input screen that reruns checkDebtAndSubmit on the fragment's view model, the
 * same call NextClickListener makes from the review screen.
 */
package billpayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final DebtInputFragment fragment;

    public RefreshAction(DebtInputFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke() {
        int i = DebtInputFragment.DEFAULT_VALUE;
        this.fragment.getViewModel().checkDebtAndSubmit();
        return Unit.INSTANCE;
    }
}
