package app.scheduled.transfers;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import standingorder.StandingOrdersViewModel;

import utils.ContextUtilsKt;

/**
 * From the details screen, asks the user to confirm before deleting a standing order; from the
 * list, it is the confirm action of the cancel dialog, bound to one transaction id.
 */
public final class CancelStandingOrderAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScheduledDetailsActivity activity;
    public final ScheduledFragment this$0;
    public final String transactionId;

    public CancelStandingOrderAction(ScheduledDetailsActivity scheduledDetailsActivity) {
        super(0);
        this.activity = scheduledDetailsActivity;
        this.this$0 = null;
        this.transactionId = null;
    }

    public CancelStandingOrderAction(ScheduledFragment scheduledFragment, String str) {
        super(0);
        this.activity = null;
        this.this$0 = scheduledFragment;
        this.transactionId = str;
    }

    @Override
    public final Unit invoke() {
        if (this.activity == null) {
            StandingOrdersViewModel viewModel = this.this$0.getViewModel();
            String str2 = this.transactionId;
            Intrinsics.checkNotNullParameter(str2, "id");
            ((MutableLiveData) viewModel.getSelectedOrderId()).setValue(str2);
            this.this$0.getViewModel().cancelStandingOrder((String) null, false);
            return Unit.INSTANCE;
        }
        ScheduledDetailsActivity scheduledDetailsActivity = this.activity;
        // The dialog has no title, with delete confirmation and cancel buttons; 96 is passed
        // through to showDialog unchanged.
        ContextUtilsKt.showDialog(scheduledDetailsActivity, (String) null, scheduledDetailsActivity.getString(R.string.cancel_standing_order),
                R.string.delete, new DeleteStandingOrderAction(scheduledDetailsActivity), R.string.cancel, 96);
        return Unit.INSTANCE;
    }
}
