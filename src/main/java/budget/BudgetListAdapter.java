/*
 * Adapts the budget edit form list, binding titles, amount inputs, a submit button, an account
 * selector, radio options and per-category seek bars to their view holders. Callers can enable the
 * submit button and swap in a new set of category rows. Button and account clicks go to the shared
 * onItemClick callback, and seek-bar selections go to optionSelectedListener.
 */
package budget;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;

import app.listitems.AmountInputItem;
import app.listitems.IconHeaderItem;
import app.listitems.LabeledSeekBarItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectAccountItem;
import app.listitems.SolidButtonItem;

import app.textfield.LabeledSeekBarField;
import app.textfield.RadioButtonPickerField;

import app.viewholders.AccountHolder;
import app.viewholders.AmountInputViewHolder;
import app.viewholders.OptionPickerViewHolder;
import app.viewholders.OptionViewHolder;
import app.viewholders.SelectionChangeListener;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TitleHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;

public final class BudgetListAdapter extends BaseItemAdapter {
    /**
     * This is copied into each seek-bar holder at bind time, so setting it later only reaches rows
     * bound afterwards.
     */
    public Function2<? super Integer, ? super CharSequence, Unit> optionSelectedListener;

    /**
     * Redraws only the given item; the cast throws if the argument is not an ItemType.
     */
    public final void updateRemainingAmount(Object item) {
        refreshItem((ItemType) item);
    }

    /**
     * Sets the flag on every SolidButtonItem in the list and redraws each one, so all such buttons
     * share the same state.
     */
    public final void setSubmitEnabled(boolean enabled) {
        for (ItemType item : this.items) {
            if (item instanceof SolidButtonItem) {
                ((SolidButtonItem) item).enabled2 = enabled;
                refreshItem(item);
            }
        }
    }

    public final void setCategories(List<? extends LabeledSeekBarItem<?>> categories) {
        // first starts past the end. The backward loop removes every LabeledSeekBarItem and leaves
        // first at the lowest removed index. Example: items [header, seekA, seekB, button] removes
        // index 2, then 1; first becomes 1, and the new categories go between header and button.
        // With none found, they are appended.
        int first = this.items.size();
        for (int i = this.items.size() - 1; i >= 0; i--) {
            if (this.items.get(i) instanceof LabeledSeekBarItem) {
                this.items.remove(i);
                first = i;
            }
        }
        this.items.addAll(Math.min(first, this.items.size()), categories);
        // The whole list is redrawn because rows were both removed and inserted.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ItemType itemType = (ItemType) obj;
        // The holder's class picks the branch, and the item is cast to the matching type; holders
        // of any other class get no binding.
        if (viewHolder2 instanceof TitleHolder) {
            ((TitleHolder) viewHolder2).bindTitle((IconHeaderItem) itemType);
        } else if (viewHolder2 instanceof AmountInputViewHolder) {
            ((AmountInputViewHolder) viewHolder2).bind((AmountInputItem) itemType);
        } else if (viewHolder2 instanceof SolidButtonViewHolder) {
            SolidButtonItem solidButtonItem = (SolidButtonItem) itemType;
            SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) viewHolder2;
            solidButtonViewHolder.bindState(solidButtonItem);
            // The callback reads onItemClick when clicked, not when bound, so a listener set later
            // still receives clicks; a null listener makes the click do nothing.
            final class OnSolidButtonClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> onItemClick = BudgetListAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(solidButtonItem);
                    }
                    return Unit.INSTANCE;
                }

                public OnSolidButtonClick() {
                    super(0);
                }
            }
            solidButtonViewHolder.setOnClickCallback(new OnSolidButtonClick());
        } else if (viewHolder2 instanceof AccountHolder) {
            AccountHolder accountHolder = (AccountHolder) viewHolder2;
            SelectAccountItem selectAccountItem = (SelectAccountItem) itemType;
            accountHolder.bind(selectAccountItem);
            // The account click uses the same lookup at click time and passes the bound account
            // item to onItemClick if one is set.
            final class OnAccountClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> onItemClick = BudgetListAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }

                public OnAccountClick() {
                    super(0);
                }
            }
            accountHolder.setOnClickCallback(new OnAccountClick());
        } else if (viewHolder2 instanceof OptionViewHolder) {
            // Option selections from the radio picker go to EmptyStringHandler, which ignores the
            // chosen text.
            OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder2;
            optionViewHolder.bind((RadioButtonPickerItem) itemType);
            ((RadioButtonPickerField) optionViewHolder.itemView).getContainerView().setOnOptionSelected(EmptyStringHandler.instance);
        } else if (viewHolder2 instanceof OptionPickerViewHolder) {
            OptionPickerViewHolder optionPickerViewHolder = (OptionPickerViewHolder) viewHolder2;
            // The seek bar gets the item's config, its initialValue as the maximum amount and its
            // value as the selected percentage. A SelectionChangeListener tied to this item and
            // holder receives value changes.
            LabeledSeekBarItem labeledSeekBarItem = (LabeledSeekBarItem) itemType;
            ((LabeledSeekBarField) optionPickerViewHolder.itemView).getContainerView().setData(labeledSeekBarItem.seekBarConfig);
            ((LabeledSeekBarField) optionPickerViewHolder.itemView).getContainerView().setMaxAmount(labeledSeekBarItem.initialValue);
            ((LabeledSeekBarField) optionPickerViewHolder.itemView).getContainerView().setSelectedPercentage(labeledSeekBarItem.value);
            ((LabeledSeekBarField) optionPickerViewHolder.itemView).getContainerView().setOnValueChangedListener(new SelectionChangeListener(labeledSeekBarItem, optionPickerViewHolder));
            optionPickerViewHolder.onItemSelected = this.optionSelectedListener;
        }
    }
}
