/*
 * Closes the pending transaction status activity, whether called as a function or as a view click
 * listener. It sets no result, so the caller sees the activity's default result.
 */
package app.pending;

import com.teltevo.nativeapp.main.actions.pending.PendingTransactionStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingStatusCloseAction extends Lambda<Unit> implements Function0<Unit>, android.view.View.OnClickListener {
    public final PendingTransactionStatusActivity activity;

    public PendingStatusCloseAction(PendingTransactionStatusActivity pendingTransactionStatusActivity) {
        super(0);
        this.activity = pendingTransactionStatusActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
