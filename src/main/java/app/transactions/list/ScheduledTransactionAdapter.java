/*
 * Binds a scheduled transaction list made of header rows and swipeable transaction rows. Each
 * transaction row shows its reference number, frequency and amount. It offers cancel and edit
 * buttons only when the transaction allows both, and it sends taps on its surface to
 * onTransactionClick through ItemClickListener. openedViewHolder records the row whose swipe was
 * opened last. SelectionUpdater closes that row when a different row finishes swiping.
 */
package app.transactions.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;
import com.teltevo.nativeapp.subviews.separator_views.VTBTransactionSeparatedView;
import com.teltevo.vtbarmenia.R;

import app.list.BaseItemAdapter;
import api.ItemType;

import app.listitems.GeneralHeaderItem;
import app.listitems.TransactionSeparatedItem;
import app.viewholders.EditMode;
import app.viewholders.HeaderViewHolder;
import app.viewholders.ScheduledTransactionViewHolder;
import app.viewholders.SwipeButtonsHost;

import app.model.BackgroundButtonData;

import app.viewmodel.FragmentViewModelProvider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ScheduledTransactionAdapter extends BaseItemAdapter {

    /**
     * Copied into each row while it is bound; set it before the list is bound, because rows bound
     * earlier keep whatever value they were given.
     */
    public Function2<? super EditMode, ? super String, Unit> onActionSelected;

    /**
     * Written only by SelectionUpdater; it stays null until some row first ends a swipe.
     */
    public ScheduledTransactionViewHolder openedViewHolder;

    public Function1<? super ScheduledTransactionModel, Unit> onTransactionClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ItemType itemType = (ItemType) obj;
        // The holder class, fixed when the holder was created, decides how the item is cast; a
        // different item type at that position throws ClassCastException.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((GeneralHeaderItem) itemType);
        } else if (holder instanceof ScheduledTransactionViewHolder) {
            TransactionSeparatedItem item = (TransactionSeparatedItem) itemType;
            ScheduledTransactionViewHolder scheduledTransactionViewHolder = (ScheduledTransactionViewHolder) holder;
            scheduledTransactionViewHolder.model = item;
            VTBTransactionSeparatedView vTBTransactionSeparatedView = (VTBTransactionSeparatedView) scheduledTransactionViewHolder.itemView.findViewById(R.id.scheduledTransactionView);
            ScheduledTransactionModel localTransaction = item.transaction;
            vTBTransactionSeparatedView.getTransactionView().setTitle(localTransaction.getReferenceNumber());
            vTBTransactionSeparatedView.getTransactionView().setSubtitle(localTransaction.getFrequencyTitle());
            vTBTransactionSeparatedView.getTransactionView().setAmountText(localTransaction.getAmountValue());
            vTBTransactionSeparatedView.setViewPosition(item.position);
            // A transaction that cannot be both cancelled and edited gets an empty button list, so
            // its swipe reveals no actions.
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons(scheduledTransactionViewHolder, localTransaction.getCanCancelAndEdit() ? CollectionsKt.listOf(new BackgroundButtonData[]{FragmentViewModelProvider.cancelButton, FragmentViewModelProvider.editButton}) : EmptyList.INSTANCE);
            scheduledTransactionViewHolder.getSwipeLayout().getSurfaceView().setOnClickListener(new ItemClickListener(0, this, item));
            // A new updater is created on every bind, so a recycled holder always reports the
            // holder it now belongs to.
            scheduledTransactionViewHolder.onSwipeEnd = new SelectionUpdater(holder, this);
            scheduledTransactionViewHolder.onActionSelected = this.onActionSelected;
        }
    }
}
