/*
 * Closes the details screen after a cancellation. It returns RESULT_OK (-1) with a boolean
 * transaction_cancellation extra set to true, so the screen that launched it can tell that the
 * transaction was cancelled.
 */
package activities;

import android.content.Intent;

import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FinishWithCancellationAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnlineActivityDetailsActivity activity;

    public FinishWithCancellationAction(OnlineActivityDetailsActivity onlineActivityDetailsActivity) {
        super(0);
        this.activity = onlineActivityDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        OnlineActivityDetailsActivity onlineActivityDetailsActivity = this.activity;
        String str = OnlineActivityDetailsActivity.TAG;
        onlineActivityDetailsActivity.getClass();
        Intent intent = new Intent();
        intent.putExtra("transaction_cancellation", true);
        Unit unit = Unit.INSTANCE;
        // The result must be set before finish so that it is delivered to the launcher that
        // started this activity.
        onlineActivityDetailsActivity.setResult(-1, intent);
        onlineActivityDetailsActivity.finish();
        return Unit.INSTANCE;
    }
}
