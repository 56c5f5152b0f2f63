/*
 * Sends the displayed transaction back to the caller as approved. invoke puts action-extra true
 * and the Transaction into the result intent, sets RESULT_OK and finishes. The decline counterpart
 * differs only in that boolean, so the caller tells the two outcomes apart by action-extra.
 */
package app.pending;

import android.content.Intent;

import com.teltevo.nativeapp.main.actions.pending.PendingTransactionDetailsActivity;

import api.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingDetailsApproveAction extends Lambda<Unit> implements Function0<Unit> {
    public final PendingTransactionDetailsActivity activity;

    public PendingDetailsApproveAction(PendingTransactionDetailsActivity pendingTransactionDetailsActivity) {
        super(0);
        this.activity = pendingTransactionDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PendingTransactionDetailsActivity pendingTransactionDetailsActivity = this.activity;
        Transaction transaction = pendingTransactionDetailsActivity.transaction;
        // A missing transaction is reported as an uninitialized-property error that names
        // "transaction". The throw null after it is never reached.
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        Intent intent = new Intent();
        intent.putExtra("action-extra", true);
        intent.putExtra("transaction-extra", transaction);
        Unit unit = Unit.INSTANCE;
        // The result has to be set before finish, or the caller would get the default canceled
        // result.
        pendingTransactionDetailsActivity.setResult(-1, intent);
        pendingTransactionDetailsActivity.finish();
        return Unit.INSTANCE;
    }
}
