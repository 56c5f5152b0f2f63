/*
 * One-argument callback for a ScheduledFragment that opens the details screen for a tapped
 * scheduled transaction. The model travels under the scheduled_transaction_details key, and the
 * screen is started through the fragment's confirmLauncher, so its result comes back to that
 * launcher's callback.
 */
package app.scheduled.transfers;

import android.content.Context;
import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduledDetailsLauncher extends Lambda implements Function1 {
    public final ScheduledFragment this$0;

    public ScheduledDetailsLauncher(ScheduledFragment scheduledFragment) {
        super(1);
        this.this$0 = scheduledFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ScheduledTransactionModel scheduledTransactionModel = (ScheduledTransactionModel) obj;
        // A null model throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(scheduledTransactionModel, "it");
        int i = ScheduledDetailsActivity.DEFAULT_INDEX;
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intent intent = new Intent(requireContext, ScheduledDetailsActivity.class);
        // The model is passed as an intent extra, so its type has to be one that putExtra accepts,
        // such as Parcelable or Serializable.
        intent.putExtra("scheduled_transaction_details", scheduledTransactionModel);
        this.this$0.confirmLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
