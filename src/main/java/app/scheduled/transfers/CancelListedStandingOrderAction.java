/*
 * Runs when the customer confirms cancelling a listed standing order. It first marks the bound
 * transaction id as the selected order in the fragment's StandingOrdersViewModel, then asks that
 * view model to cancel.
 */
package app.scheduled.transfers;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import standingorder.StandingOrdersViewModel;

/**
 * Confirm action of the cancel dialog, bound to one transaction id.
 */
final class CancelListedStandingOrderAction extends Lambda implements Function0 {
    public final ScheduledFragment this$0;
    public final String transactionId;

    CancelListedStandingOrderAction(ScheduledFragment scheduledFragment, String str) {
        super(0);
        this.this$0 = scheduledFragment;
        this.transactionId = str;
    }

    @Override
    public final Object invoke() {
        ScheduledFragment scheduledFragment = this.this$0;
        String str = ScheduledFragment.TAG;
        StandingOrdersViewModel viewModel = scheduledFragment.getViewModel();
        String str2 = this.transactionId;
        viewModel.getClass();
        // Throws before any state changes if the id is null.
        Intrinsics.checkNotNullParameter(str2, "id");
        ((MutableLiveData) viewModel.getSelectedOrderId()).setValue(str2);
        // The id reaches the view model only through the selected order id set above; this call
        // itself receives null and false.
        this.this$0.getViewModel().cancelStandingOrder((String) null, false);
        return Unit.INSTANCE;
    }
}
