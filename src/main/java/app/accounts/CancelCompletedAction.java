/*
 * Closes TransactionDetailsActivity after a cancellation and returns a result flag
 * "transaction_cancellation" set to true. RequestCancelAction hands this to the view model as the
 * completion callback.
 */
package app.accounts;

import android.app.Activity;
import android.content.Intent;

import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelCompletedAction extends Lambda implements Function0 {
    public final TransactionDetailsActivity this$0;

    public CancelCompletedAction(TransactionDetailsActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.this$0;
        Intent intent = new Intent();
        intent.putExtra("transaction_cancellation", true);
        // -1 is Activity.RESULT_OK; the result has to be set before finish for the calling
        // activity to receive it.
        activity.setResult(-1, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
