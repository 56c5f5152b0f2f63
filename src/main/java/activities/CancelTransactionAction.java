/*
 * Callback that sends the current transaction of the details screen to the view model for
 * processing, by its id. It reads the activity's transaction field, which must be set before the
 * callback is invoked. When the id is null it logs an error instead of calling the view model.
 */
package activities;

import android.util.Log;

import api.Transaction;

import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelTransactionAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnlineActivityDetailsActivity activity;

    public CancelTransactionAction(OnlineActivityDetailsActivity onlineActivityDetailsActivity) {
        super(0);
        this.activity = onlineActivityDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Transaction transaction = this.activity.transaction;
        if (transaction == null) {
            // Throws when the activity's transaction was never assigned; the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String id = transaction.getId();
        if (id != null) {
            this.activity.getViewModel().processTransaction(id);
        } else {
            Log.e(OnlineActivityDetailsActivity.TAG, "Transaction id is null!!!");
        }
        return Unit.INSTANCE;
    }
}
