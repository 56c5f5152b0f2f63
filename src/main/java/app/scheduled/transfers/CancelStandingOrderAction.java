/*
 * Opens a dialog on the scheduled details screen asking whether to cancel the standing order, with
 * no title. Its delete button is wired to DeleteStandingOrderAction, which starts the cancel in
 * the view model.
 */
package app.scheduled.transfers;

import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.ContextUtilsKt;

public final class CancelStandingOrderAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScheduledDetailsActivity activity;

    public CancelStandingOrderAction(ScheduledDetailsActivity scheduledDetailsActivity) {
        super(0);
        this.activity = scheduledDetailsActivity;
    }

    @Override
    public final Unit invoke() {
        ScheduledDetailsActivity scheduledDetailsActivity = this.activity;
        ContextUtilsKt.showDialog(scheduledDetailsActivity, (String) null, scheduledDetailsActivity.getString(R.string.cancel_standing_order),
                R.string.delete, new DeleteStandingOrderAction(scheduledDetailsActivity), R.string.cancel, 96);
        return Unit.INSTANCE;
    }
}
