/*
 * Shows a confirmation dialog before the transaction on the details screen is cancelled. It reads
 * the activity's transaction, which must already be set. Only when the transaction's id is
 * non-null does it build a dialog with the cancel-online-transaction message, a delete button
 * wired to ConfirmCancelTransactionAction for that id, and a cancel button. A null id shows
 * nothing.
 */
package activities;

import api.Transaction;

import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import utils.ContextUtilsKt;

public final class ShowCancelConfirmationAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnlineActivityDetailsActivity activity;

    public ShowCancelConfirmationAction(OnlineActivityDetailsActivity onlineActivityDetailsActivity) {
        super(0);
        this.activity = onlineActivityDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Transaction transaction = this.activity.transaction;
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String id = transaction.getId();
        if (id != null) {
            OnlineActivityDetailsActivity onlineActivityDetailsActivity = this.activity;
            // The id is handed to the confirm action now, so confirming cancels exactly this
            // transaction.
            ContextUtilsKt.showDialog(onlineActivityDetailsActivity, null, onlineActivityDetailsActivity.getString(R.string.cancel_online_transaction), R.string.delete, new ConfirmCancelTransactionAction(onlineActivityDetailsActivity, id), R.string.cancel, 96);
        }
        return Unit.INSTANCE;
    }
}
