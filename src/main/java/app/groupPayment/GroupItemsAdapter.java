/*
 * Binds each row of a group-payments list by the class of its holder. A group card gets its
 * payment data, its options callback and a click handler. An outline button forwards taps to the
 * base adapter's item-click callback. An add row is restyled and wired to onAddClicked. A holder
 * of any other class is left as it is.
 */
package app.groupPayment;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;
import app.listitems.AddItem;
import app.listitems.DetailedGroupsItem;
import app.listitems.OutlineButtonItem;
import app.observers2.ExtraIconClickHandler;
import app.viewholders.AccountInfoIconViewHolder;
import app.viewholders.AddItemHolder;
import app.viewholders.ButtonViewHolder;
import app.views.GroupPaymentView;
import api.ItemType;
import com.teltevo.nativeapp.subviews.VTBAddItemView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ViewUtils;

public final class GroupItemsAdapter extends BaseItemAdapter {

    /**
     * Called when the add row is tapped and may stay null, in which case the tap does nothing. It
     * is read at tap time, not at bind time, so it can be set or replaced after rows are bound.
     */
    public Function0<Unit> onAddClicked;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the item to the type its holder expects: a group card needs a
        // DetailedGroupsItem, a button an OutlineButtonItem and an add row an AddItem. A
        // mismatched pairing throws ClassCastException.
        ItemType item = getCurrentList().get(position);
        if (holder instanceof AccountInfoIconViewHolder) {
            AccountInfoIconViewHolder infoHolder = (AccountInfoIconViewHolder) holder;
            DetailedGroupsItem detailedGroups = (DetailedGroupsItem) item;
            ((GroupPaymentView) infoHolder.itemView).setData(detailedGroups.getGroupPayment());
            ((GroupPaymentView) infoHolder.itemView).setOnShowOptionsClicked(detailedGroups.getOnClick());
            ((GroupPaymentView) infoHolder.itemView).setOnClickListener(new ExtraIconClickHandler(21, detailedGroups));
        }
        else if (holder instanceof ButtonViewHolder) {
            ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
            buttonHolder.bindState((OutlineButtonItem) item);
            buttonHolder.setOnClickCallback(() -> {
                // The callback receives the item captured when the row was bound. If no item-click
                // callback is set, the tap is ignored.
                if (onItemClick() != null) onItemClick().invoke(item);
                return Unit.INSTANCE;
            });
        }
        else if (holder instanceof AddItemHolder) {
            // Margins and colours are reapplied on every bind, with the same edge margin resource
            // on both axes.
            ViewUtils.setHorizontalMargin(holder.itemView, R.dimen.defaultEdgeMargin);
            ViewUtils.setVerticalMargin(holder.itemView, R.dimen.defaultEdgeMargin);
            ((VTBAddItemView) ((AddItemHolder) holder).itemView).setDynamicTitleColor(R.color.colorDarkBlue);
            ((VTBAddItemView) ((AddItemHolder) holder).itemView).setDynamicIconTintColor(R.color.colorDimmedBlue);
            ((VTBAddItemView) ((AddItemHolder) holder).itemView).setDynamicOutlineColor(R.color.colorDimmedBlue_50);
            ((AddItemHolder) holder).bindAddItem((AddItem) item);
            ((AddItemHolder) holder).setOnClickCallback(() -> {
                if (onAddClicked != null) onAddClicked.invoke();
                return Unit.INSTANCE;
            });
        }
    }

}
