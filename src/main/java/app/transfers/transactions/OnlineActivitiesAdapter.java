/*
 * Binds swipeable transaction rows: it fills the row's transaction view from the item and picks
 * the swipe buttons from the transaction's cancelable and repeatable flags. It also wires the
 * row's surface click, swipe and button callbacks. The adapter field selectedHolder is shared with
 * SelectionAction, which closes the previously swiped row when another one is swiped. The adapter
 * field buttons is overwritten on every bind.
 */
package app.transfers.transactions;

import androidx.recyclerview.widget.RecyclerView;

import api.Transaction;

import app.viewmodel.FragmentViewModelProvider;

import kotlin.collections.CollectionsKt;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.subviews.VTBTransactionView;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;

import app.dashboard.details.OnlineActivityTransactionsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.list.BaseItemAdapter;

import app.accounts.ui.BranchClickListener;

import app.model.BackgroundButtonData;

import utils.ViewUtils;

import app.viewholders.SwipeButtonsHost;
import app.viewholders.TransactionSwipeViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class OnlineActivitiesAdapter extends BaseItemAdapter {
    public static final int DEFAULT_INDEX = 0;
    public Function2<? super BackgroundButtonData, ? super Transaction, Unit> onActionClick;
    public Function1<? super Transaction, Unit> onTransactionClick;
    /**
     * The row whose swipe layout was opened last. SelectionAction closes it and replaces it when a
     * different row is swiped.
     */
    public TransactionSwipeViewHolder selectedHolder;
    /**
     * Holds the button list of the row bound most recently, not one list per row.
     */
    public List<BackgroundButtonData> buttons = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TransactionSwipeViewHolder) {
            OnlineActivityTransactionsItem onlineActivityTransactionsItem = (OnlineActivityTransactionsItem) currentList.get(position);
            TransactionSwipeViewHolder transactionSwipeViewHolder = (TransactionSwipeViewHolder) holder;
            transactionSwipeViewHolder.transactionList = onlineActivityTransactionsItem;
            if (onlineActivityTransactionsItem != null) {
                // The transaction view is looked up by id inside the row, so the row layout must
                // contain accountTransactionView.
                VTBTransactionView vTBTransactionView = (VTBTransactionView) transactionSwipeViewHolder.itemView.findViewById(R.id.accountTransactionView);
                vTBTransactionView.setTransactionStatusData(ViewUtils.toStatusData(onlineActivityTransactionsItem.data));
                TransferType.Companion companion = TransferType.Companion;
                TransferType byId = companion.byId(onlineActivityTransactionsItem.data.getTransactionType());
                // A transaction type unknown to TransferType.byId falls back to the generic
                // transfers icon.
                vTBTransactionView.setIcon(byId != null ? byId.getIcon() : R.drawable.ic_transfers);
                TransferType byId2 = companion.byId(onlineActivityTransactionsItem.data.getTransactionType());
                // An unknown type gives a null title rather than a default text.
                vTBTransactionView.setTitle(byId2 == null ? null : byId2.getTitle());
                vTBTransactionView.setSubtitle(onlineActivityTransactionsItem.data.getDate());
                vTBTransactionView.setAmountText(onlineActivityTransactionsItem.data.getAmountValue());
            }
            // The default button always comes first. For example, cancelable=true and
            // repeatable=false gives [default, cancel], both flags true gives [default, repeat,
            // cancel], and neither flag gives [default] alone.
            List buttonList = onlineActivityTransactionsItem.data.getCancelable() && onlineActivityTransactionsItem.data.getRepeatable()
                    ? CollectionsKt.listOf(new BackgroundButtonData[]{FragmentViewModelProvider.defaultButton, FragmentViewModelProvider.repeatButton, FragmentViewModelProvider.cancelButton})
                    : onlineActivityTransactionsItem.data.getCancelable()
                    ? CollectionsKt.listOf(new BackgroundButtonData[]{FragmentViewModelProvider.defaultButton, FragmentViewModelProvider.cancelButton})
                    : onlineActivityTransactionsItem.data.getRepeatable()
                    ? CollectionsKt.listOf(new BackgroundButtonData[]{FragmentViewModelProvider.defaultButton, FragmentViewModelProvider.repeatButton})
                    : CollectionsKt.listOf(FragmentViewModelProvider.defaultButton);
            // Each bind replaces this shared field, so after a scroll it reflects whichever row
            // was bound last.
            this.buttons = buttonList;
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons(transactionSwipeViewHolder, buttonList);
            List<BackgroundButtonData> buttonsData = this.buttons;
            Intrinsics.checkNotNullParameter(buttonsData, "buttonsData");
            // The holder keeps its own reference to this row's list, separate from the adapter
            // field that the next bind overwrites.
            transactionSwipeViewHolder.transactions = buttonsData;
            transactionSwipeViewHolder.getSwipeLayout().getSurfaceView().setOnClickListener(new BranchClickListener(5, this, onlineActivityTransactionsItem));
            // Each bind installs a new selection callback tied to this holder, so swiping a row
            // makes it the adapter's selected row.
            transactionSwipeViewHolder.onSwipe = new SelectionAction(holder, this);
            // The adapter's onActionClick is copied at bind time. A listener assigned later
            // reaches a row only after that row is bound again.
            transactionSwipeViewHolder.onTransactionClick = this.onActionClick;
        }
    }
}
