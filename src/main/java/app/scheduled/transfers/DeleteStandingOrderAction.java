package app.scheduled.transfers;

import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when deletion is confirmed.
 */
public final class DeleteStandingOrderAction extends Lambda implements Function0 {
    public final ScheduledDetailsActivity activity;

    public DeleteStandingOrderAction(ScheduledDetailsActivity scheduledDetailsActivity) {
        super(0);
        this.activity = scheduledDetailsActivity;
    }

    @Override
    public final Object invoke() {
        ScheduledDetailsActivity scheduledDetailsActivity = this.activity;
        // Calls the same amendStandingOrder(null, false) as RefreshStandingOrdersAction does.
        scheduledDetailsActivity.getViewModel().amendStandingOrder(null, false);
        return Unit.INSTANCE;
    }
}
