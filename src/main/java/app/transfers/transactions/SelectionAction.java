/*
 * Runs as a row's swipe callback and keeps at most one swiped row open through the adapter's
 * shared selectedHolder.
 */
package app.transfers.transactions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewholders.TransactionSwipeViewHolder;

/**
 * Closes the swipe layout of the previously selected row and makes this row the selected one.
 */
public final class SelectionAction extends Lambda implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final OnlineActivitiesAdapter adapter;

    @Override
    public final Object invoke() {
        // Swiping the row that is already selected does nothing, so that row is not closed by its
        // own swipe.
        if (!Intrinsics.areEqual(holder, adapter.selectedHolder)) {
            TransactionSwipeViewHolder selectedHolder = adapter.selectedHolder;
            if (selectedHolder != null) {
                selectedHolder.getSwipeLayout().close();
            }
            // The cast holds because OnlineActivitiesAdapter creates this action only for
            // TransactionSwipeViewHolder rows.
            adapter.selectedHolder = (TransactionSwipeViewHolder) holder;
        }
        return Unit.INSTANCE;
    }

    public SelectionAction(RecyclerView.ViewHolder holder, OnlineActivitiesAdapter adapter) {
        super(0);
        this.holder = holder;
        this.adapter = adapter;
    }
}
