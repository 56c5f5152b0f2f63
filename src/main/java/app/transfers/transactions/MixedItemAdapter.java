/*
 * Binds two row kinds in one list, choosing the binding by the holder's class. Padded holders show
 * an OnlineTransactionDetailItem in a TransactionDetailView, and edge-margin holders show a
 * SimpleMenuItem in a SimpleMenuItemView. Both kinds get a click callback that passes the bound
 * item to the adapter's onItemClick. Any other holder is left unbound and gets no callback.
 */
package app.transfers.transactions;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list.BaseItemAdapter;

import app.listitems.OnlineTransactionDetailItem;
import app.listitems.SimpleMenuItem;

import app.views.SimpleMenuItemView;
import app.views.TransactionDetailView;

import app.viewholders.EdgeMarginItemViewHolder;
import app.viewholders.PaddedViewHolder;

import app.widgets.ClickableViewHolder;

public final class MixedItemAdapter extends BaseItemAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Function0<Unit> clickAction;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read before the holder type is checked, and the casts below assume each
        // holder type always comes with its matching item class. It is captured as a final local,
        // so a click reports the item bound at that time, not a position looked up later.
        final ItemType itemType = (ItemType) currentList.get(position);
        if (holder instanceof PaddedViewHolder) {
            PaddedViewHolder paddedViewHolder = (PaddedViewHolder) holder;
            OnlineTransactionDetailItem onlineTransactionDetailItem = (OnlineTransactionDetailItem) itemType;
            ((TransactionDetailView) paddedViewHolder.itemView).setTitles(onlineTransactionDetailItem.detail);
            ((TransactionDetailView) paddedViewHolder.itemView).setEndIcon(onlineTransactionDetailItem.extra);

            // Forwards a click on the detail row to the adapter's item listener.
            final class DetailClickAction extends Lambda implements Function0 {
                public DetailClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // onItemClick is read when the click happens, not when the row is bound, so a
                    // listener set after binding still receives clicks. A null listener makes the
                    // click a no-op.
                    Function1<? super ItemType, Unit> onItemClick = MixedItemAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }
            }
            clickAction = new DetailClickAction();
        } else if (holder instanceof EdgeMarginItemViewHolder) {
            EdgeMarginItemViewHolder edgeMarginItemViewHolder = (EdgeMarginItemViewHolder) holder;
            ((SimpleMenuItemView) edgeMarginItemViewHolder.itemView).setData(((SimpleMenuItem) itemType).menuItem);

            // Forwards a click on the menu row to the adapter's item listener.
            final class MenuClickAction extends Lambda implements Function0 {
                public MenuClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> onItemClick = MixedItemAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }
            }
            clickAction = new MenuClickAction();
        } else {
            // Returning here skips the cast below, which would otherwise fail for holders that are
            // not ClickableViewHolder.
            return;
        }
        ((ClickableViewHolder) holder).setOnClickCallback(clickAction);
    }
}
