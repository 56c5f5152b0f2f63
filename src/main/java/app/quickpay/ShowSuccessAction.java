/*
 * Shows the success message for setting the QuickPay default account through the host activity's
 * dialog, handing it a FinishActivityAction for the same fragment.
 */
package app.quickpay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.common.BaseActivity;

public final class ShowSuccessAction extends Lambda implements Function0 {
    public final QuickPayFragment fragment;

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    @Override // Function0
    public final Object invoke() {
        ((BaseActivity) this.fragment.requireActivity()).showErrorDialog(
                com.teltevo.vtbarmenia.R.string.quick_pay_default_acc_successfully_set,
                new FinishActivityAction(fragment));
        return Unit.INSTANCE;
    }

    public ShowSuccessAction(QuickPayFragment quickPayFragment) {
        super(0);
        this.fragment = quickPayFragment;
    }
}
