/*
 * Runs as the delete action of the dialog built by CancelStandingOrderAction. It asks the details
 * screen's view model to cancel the standing order, passing null and false.
 */
package app.scheduled.transfers;

import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteStandingOrderAction extends Lambda implements Function0 {
    public final ScheduledDetailsActivity activity;

    public DeleteStandingOrderAction(ScheduledDetailsActivity scheduledDetailsActivity) {
        super(0);
        this.activity = scheduledDetailsActivity;
    }

    @Override
    public final Object invoke() {
        ScheduledDetailsActivity scheduledDetailsActivity = this.activity;
        // Starts the cancel with no OTP, as CancelStandingOrderAction does.
        scheduledDetailsActivity.getViewModel().cancelStandingOrder(null, false);
        return Unit.INSTANCE;
    }
}
