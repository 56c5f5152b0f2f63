/*
 * Swipe-end callback for one scheduled transaction row. If that row is not the adapter's
 * openedViewHolder, it closes the earlier open row's swipe layout and records this row as the
 * opened one.
 */
package app.transactions.list;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholders.ScheduledTransactionViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SelectionUpdater extends Lambda implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final ScheduledTransactionAdapter adapter;

    public SelectionUpdater(RecyclerView.ViewHolder viewHolder, ScheduledTransactionAdapter scheduledTransactionAdapter) {
        super(0);
        this.holder = viewHolder;
        this.adapter = scheduledTransactionAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RecyclerView.ViewHolder holder = this.holder;
        // closes the previously opened row before this one becomes the opened row
        if (!Intrinsics.areEqual(holder, this.adapter.openedViewHolder)) {
            ScheduledTransactionViewHolder scheduledTransactionViewHolder = this.adapter.openedViewHolder;
            // Null on the first swipe, when no row has been recorded yet.
            if (scheduledTransactionViewHolder != null) {
                scheduledTransactionViewHolder.getSwipeLayout().close();
            }
            // The cast holds because the adapter creates this callback only in its
            // ScheduledTransactionViewHolder branch; a repeated swipe on the recorded row skips
            // this block and closes nothing.
            this.adapter.openedViewHolder = (ScheduledTransactionViewHolder) holder;
        }
        return Unit.INSTANCE;
    }
}
