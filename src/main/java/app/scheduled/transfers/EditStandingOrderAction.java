/*
 * Opens the edit screen for the standing order shown on the scheduled details screen. The
 * activity's transaction is put into the intent under the key editable-standing-order. The screen
 * is started through detailsResultLauncher, so its result goes to whatever callback that launcher
 * was registered with.
 */
package app.scheduled.transfers;

import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditStandingOrderAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScheduledDetailsActivity activity;

    public EditStandingOrderAction(ScheduledDetailsActivity scheduledDetailsActivity) {
        super(0);
        this.activity = scheduledDetailsActivity;
    }

    @Override
    public final Unit invoke() {
        ScheduledDetailsActivity scheduledDetailsActivity = this.activity;
        ScheduledTransactionModel scheduledTransactionModel = scheduledDetailsActivity.transaction;
        // transaction is a late-initialised field. If it was never set, this throws
        // UninitializedPropertyAccessException before any intent is built.
        if (scheduledTransactionModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        Intent intent = new Intent(scheduledDetailsActivity, (Class<?>) EditScheduledActivity.class);
        intent.putExtra("editable-standing-order", scheduledTransactionModel);
        this.activity.detailsResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
