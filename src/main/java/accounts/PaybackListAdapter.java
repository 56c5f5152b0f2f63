/*
 * Binds transaction rows and gives each transaction marked for payback a single payback swipe
 * button. Each bound TransactionViewHolder gets a surface click listener, a click hook and the
 * shared onButtonClick callback. selectedHolder remembers the row last clicked, so clicking
 * another row closes that one.
 */
package accounts;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import api.Transaction;

import app.list.BaseItemAdapter;

import app.viewholders.PaybackCategory;
import app.viewholders.SwipeButtonsHost;
import app.viewholders.TransactionViewHolder;

import app.dashboard.details.AccountTransactionsItem;

import app.accounts.ui.RowClickListener;

import app.viewmodel.FragmentViewModelProvider;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class PaybackListAdapter extends BaseItemAdapter {
    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Set by the owner. onButtonClick is copied into each holder at bind time, so replacing it
     * later reaches only rows bound afterwards.
     */
    public Function1<? super Transaction, Unit> onItemClick;
    public Function2<? super PaybackCategory, ? super Transaction, Unit> onButtonClick;
    /**
     * The holder last clicked, or null before any click. Compared with areEqual in the click hook.
     */
    public TransactionViewHolder selectedHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound by this method.
        if (holder instanceof TransactionViewHolder) {
            // The item is cast to AccountTransactionsItem, so every item at a
            // TransactionViewHolder position must be one.
            final AccountTransactionsItem accountTransactionsItem = (AccountTransactionsItem) this.items.get(position);
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            transactionViewHolder.bind(accountTransactionsItem);
            if (accountTransactionsItem.data.getPayback()) {
                SwipeButtonsHost.SwipeButtonsBinder.bindButtons(transactionViewHolder, CollectionsKt.listOf(FragmentViewModelProvider.paybackButtonType));
            } else {
                // An empty button list is bound rather than skipped, so a recycled holder that
                // showed a payback button loses it.
                SwipeButtonsHost.SwipeButtonsBinder.bindButtons(transactionViewHolder, EmptyList.INSTANCE);
            }
            transactionViewHolder.getSwipeLayout().getSurfaceView().setOnClickListener(new RowClickListener(3, this, accountTransactionsItem));
            // Keeps only one holder swiped open at a time
            transactionViewHolder.onClick = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // Clicking the holder that is already selected does nothing. Clicking a
                    // different holder closes the previous one's swipe layout and makes the new
                    // holder the selected one.
                    if (!Intrinsics.areEqual(holder, PaybackListAdapter.this.selectedHolder)) {
                        TransactionViewHolder previousHolder = PaybackListAdapter.this.selectedHolder;
                        if (previousHolder != null) {
                            previousHolder.getSwipeLayout().close();
                        }
                        PaybackListAdapter.this.selectedHolder = (TransactionViewHolder) holder;
                    }
                    return Unit.INSTANCE;
                }
            };
            transactionViewHolder.onTypeSelected = this.onButtonClick;
        }
    }
}
