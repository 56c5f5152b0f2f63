/*
 * Kotlin no-argument callback that finishes the activity hosting the given QuickPay fragment and
 * returns Unit.
 */
package app.quickpay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final QuickPayFragment fragment;

    @Override // Function0
    public final Object invoke() {
        // requireActivity throws if the fragment is no longer attached.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(QuickPayFragment quickPayFragment) {
        super(0);
        this.fragment = quickPayFragment;
    }
}
