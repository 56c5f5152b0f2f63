/*
 * Asks the hosting activity to rebuild its toolbar. requireActivity throws IllegalStateException
 * if the fragment is detached, and the cast throws if the host is not a
 * PendingTransactionsActivity.
 */
package app.pending;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingTransactionsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final PendingActionFragment fragment;

    public PendingTransactionsRefreshAction(PendingActionFragment pendingActionFragment) {
        super(0);
        this.fragment = pendingActionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        ((PendingTransactionsActivity) requireActivity).setupToolbar();
        return Unit.INSTANCE;
    }
}
