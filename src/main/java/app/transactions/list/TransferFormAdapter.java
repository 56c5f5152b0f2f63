/*
 * Binds a transfer form's rows by checking the ViewHolder class, where each holder class expects
 * one specific item type. A mismatch between holder and item at a position throws
 * ClassCastException. Only the solid button and frequency field rows are clickable, and they pass
 * their bound item to the onItemClick callback inherited from BaseItemAdapter.
 * setExchangeRateVisibility changes the exchange-rate items in place and calls refreshItem for
 * each one instead of replacing the list.
 */
package app.transactions.list;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;
import api.ItemType;

import app.listitems.AmountInputItem;
import app.listitems.AmountReviseItem;
import app.listitems.DateRangePickerItem;
import app.listitems.MultipleDetailsItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectFrequencyOptionItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import app.listitems.TransferDetailItem;
import app.listitems.TransferExchangeRateItem;
import app.viewholders.AmountInputViewHolder;
import app.viewholders.DataViewHolder;
import app.viewholders.DateRangeViewHolder;
import app.viewholders.EdgeMarginViewHolder2;
import app.viewholders.HeaderHolder;
import app.viewholders.HintedInputViewHolder;
import app.viewholders.OptionViewHolder;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextFieldViewHolder;
import app.viewholders.TextInputViewHolder2;
import app.views.DetailListView;
import app.views.TransferDetailItemView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TransferFormAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ItemType itemType = (ItemType) obj;
        // A holder whose class matches none of these checks is left unbound.
        if (holder instanceof EdgeMarginViewHolder2) {
            EdgeMarginViewHolder2 edgeMarginViewHolder2 = (EdgeMarginViewHolder2) holder;
            // This holder's view is a DetailListView that receives the whole MultipleDetailsItem.
            MultipleDetailsItem itemType2 = (MultipleDetailsItem) itemType;
            ((DetailListView) edgeMarginViewHolder2.itemView).setData(itemType2);
        } else if (holder instanceof DateRangeViewHolder) {
            ((DateRangeViewHolder) holder).bind((DateRangePickerItem) itemType);
        } else if (holder instanceof AmountInputViewHolder) {
            ((AmountInputViewHolder) holder).bind((AmountInputItem) itemType);
        } else if (holder instanceof OptionViewHolder) {
            ((OptionViewHolder) holder).bind((RadioButtonPickerItem) itemType);
        } else if (holder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) holder).bindTextInput((TextInputItem) itemType);
        } else if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind((AmountReviseItem) itemType);
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // The holder's TransferDetailItemView receives only the item's data field, not the
            // item.
            TransferDetailItem transferDetailItem = (TransferDetailItem) itemType;
            ((TransferDetailItemView) headerHolder.itemView).setData(transferDetailItem.data);
        } else if (holder instanceof SolidButtonViewHolder) {
            SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) holder;
            solidButtonViewHolder.bindState((SolidButtonItem) itemType);
            // The lambda captures this row's item, so rebinding a recycled holder replaces it with
            // one carrying the new item. onItemClick is read when the row is tapped, and a null
            // callback ignores the tap.
            solidButtonViewHolder.setOnClickCallback(() -> {
                Function1<? super ItemType, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(itemType);
                }
                return Unit.INSTANCE;
            });
        } else if (holder instanceof TextFieldViewHolder) {
            TextFieldViewHolder textFieldViewHolder = (TextFieldViewHolder) holder;
            textFieldViewHolder.bind((SelectFrequencyOptionItem) itemType);
            // Forwards the same way as the button row; the receiver tells the two apart by the
            // item's type.
            textFieldViewHolder.setOnClickCallback(() -> {
                Function1<? super ItemType, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(itemType);
                }
                return Unit.INSTANCE;
            });
        } else if (holder instanceof HintedInputViewHolder) {
            ((HintedInputViewHolder) holder).bind((TransferExchangeRateItem) itemType);
        }
    }

    /**
     * Updates every TransferExchangeRateItem in the list, not just the first, and calls
     * refreshItem after each change because the item objects are changed in place.
     */
    public final void setExchangeRateVisibility(boolean visible) {
        for (ItemType item : items) {
            if (item instanceof TransferExchangeRateItem) {
                ((TransferExchangeRateItem) item).visible = visible;
                refreshItem(item);
            }
        }
    }
}
