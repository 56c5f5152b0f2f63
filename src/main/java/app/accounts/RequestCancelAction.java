/*
 * Asks the TransferViewModel to cancel the transaction shown in TransactionDetailsActivity. It
 * passes a CancelCompletedAction, which sets the cancellation result and closes the screen when
 * the view model invokes it.
 */
package app.accounts;

import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity;

import api.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionDetailsActivity this$0;

    public RequestCancelAction(TransactionDetailsActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Unit invoke() {
        TransferViewModel viewModel = this.this$0.getViewModel();
        Transaction transaction = this.this$0.transaction;
        // An unset transaction raises Kotlin's uninitialized-property exception before anything is
        // sent to the view model.
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        viewModel.cancelTransaction(transaction.getId(), new CancelCompletedAction(this.this$0));
        return Unit.INSTANCE;
    }
}
