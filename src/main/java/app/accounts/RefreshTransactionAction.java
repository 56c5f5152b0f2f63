/*
 * Asks TransactionDetailsActivity's view model for the template of the shown transaction,
 * identified by its id. This needs the activity's transaction to be set first.
 */
package app.accounts;

import android.util.Log;

import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity;

import api.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshTransactionAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionDetailsActivity this$0;

    public RefreshTransactionAction(TransactionDetailsActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Unit invoke() {
        Transaction transaction = this.this$0.transaction;
        // An unset transaction raises Kotlin's uninitialized-property exception; the following
        // throw null is never reached.
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String transactionNumber = transaction.getId();
        // Without an id, nothing is requested and only an error is logged.
        if (transactionNumber != null) {
            this.this$0.getViewModel().requestTransactionTemplate(transactionNumber);
        } else {
            Log.e(TransactionDetailsActivity.TAG, "Transaction id is null!!!");
        }
        return Unit.INSTANCE;
    }
}
