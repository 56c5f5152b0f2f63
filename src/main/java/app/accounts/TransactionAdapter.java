/*
 * Binds transaction rows in a RecyclerView and keeps at most one row's swipe buttons open at a
 * time. For each TransactionViewHolder, it binds the item and adds a payback button when the
 * transaction allows payback. It also routes surface taps to a RowClickListener and forwards
 * button choices to onButtonClick. Finally it installs SelectHolderAction, which closes the
 * previously opened row and records the new one in selectedHolder. onBindViewHolder leaves holders
 * of any other type untouched.
 */
package app.accounts;

import androidx.recyclerview.widget.RecyclerView;

import api.Transaction;
import app.accounts.ui.RowClickListener;
import app.dashboard.details.AccountTransactionsItem;
import app.list.BaseItemAdapter;
import kotlin.collections.CollectionsKt;
import app.viewholders.PaybackCategory;
import app.viewholders.SwipeButtonsHost;
import app.viewholders.TransactionViewHolder;
import app.viewmodel.FragmentViewModelProvider;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionAdapter extends BaseItemAdapter {
    public static final int defaultViewType = 0;
    public Function1<? super Transaction, Unit> onItemClick;
    /**
     * This is read at bind time, so it must be set before rows are bound; rows bound earlier keep
     * the previous value.
     */
    public Function2<? super PaybackCategory, ? super Transaction, Unit> onButtonClick;
    /**
     * The row whose swipe layout was last opened, or null before the first one; since holders are
     * recycled, it may by now show a different item.
     */
    public TransactionViewHolder selectedHolder;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TransactionViewHolder) {
            // The cast expects every position bound to a TransactionViewHolder to hold an
            // AccountTransactionsItem.
            AccountTransactionsItem it = (AccountTransactionsItem) this.items.get(position);
            ((TransactionViewHolder) holder).bind(it);
            // Only transactions that allow a payback get the payback button.
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons((TransactionViewHolder) holder, it.data.getPayback() ? CollectionsKt.listOf(FragmentViewModelProvider.paybackButtonType) : EmptyList.INSTANCE);
            ((TransactionViewHolder) holder).getSwipeLayout().getSurfaceView().setOnClickListener(new RowClickListener(2, this, it));
            ((TransactionViewHolder) holder).onClick = new SelectHolderAction(holder, this);
            ((TransactionViewHolder) holder).onTypeSelected = this.onButtonClick;
        }
    }

    // Closes the previously opened row when another row is opened.
    public static final class SelectHolderAction extends Lambda implements Function0 {
        public final RecyclerView.ViewHolder holder;
        public final TransactionAdapter this$0;

        public SelectHolderAction(RecyclerView.ViewHolder holder, TransactionAdapter $receiver) {
            super(0);
            this.holder = holder;
            this.this$0 = $receiver;
        }

        @Override
        public final Object invoke() {
            // Tapping the row that is already selected does nothing. Otherwise the old row closes
            // before the new one is stored: opening row B while A is open closes A and makes B the
            // selected row.
            if (!Intrinsics.areEqual(this.holder, this.this$0.selectedHolder)) {
                TransactionViewHolder previousHolder = this.this$0.selectedHolder;
                if (previousHolder != null) {
                    previousHolder.getSwipeLayout().close();
                }
                this.this$0.selectedHolder = (TransactionViewHolder) this.holder;
            }
            return Unit.INSTANCE;
        }
    }
}
