/*
 * Callback run when the user confirms the cancel. It asks the view model to cancel the transaction
 * with the stored id and passes along a FinishWithCancellationAction for the view model to invoke.
 */
package activities;

import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmCancelTransactionAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnlineActivityDetailsActivity activity;
    /**
     * The id is captured when the dialog is built in ShowCancelConfirmationAction, so the cancel
     * uses the id read at that moment.
     */
    public final String transactionId;

    public ConfirmCancelTransactionAction(OnlineActivityDetailsActivity onlineActivityDetailsActivity, String str) {
        super(0);
        this.activity = onlineActivityDetailsActivity;
        this.transactionId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        OnlineActivityDetailsActivity onlineActivityDetailsActivity = this.activity;
        String str = OnlineActivityDetailsActivity.TAG;
        onlineActivityDetailsActivity.getViewModel().cancelTransaction(this.transactionId, new FinishWithCancellationAction(this.activity));
        return Unit.INSTANCE;
    }
}
