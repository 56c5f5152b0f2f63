/*
 * Binds each row of a goal form by the concrete type of its view holder. Each branch casts the
 * item at that position to the list-item type its holder expects and calls that holder's bind
 * method. Button and account rows also get click callbacks, which hand their item to the adapter's
 * optional onItemClick and do nothing while it is null. Amount rows get a default top margin, and
 * horizontal pickers get a default icon size. A holder matching no branch is left unbound.
 * EmptyStringAction is a shared one-argument callback that does nothing.
 */
package app.goals;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;
import utils.ViewUtils;
import app.viewholders.AccountHolder;
import app.viewholders.AmountInputViewHolder;
import app.viewholders.DateInputViewHolder;
import app.viewholders.HorizontalPickerViewHolder;
import app.viewholders.OptionViewHolder;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextInputViewHolder2;
import app.viewholders.TitleHolder;

import app.listitems.AmountInputItem;
import app.listitems.HorizontalPickerItem;
import app.listitems.IconHeaderItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectAccountItem;
import app.listitems.SelectDateItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;

import app.textfield.RadioButtonPickerField;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds each goal list item to its matching view holder.
 */
public final class GoalItemsAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder decides which cast is applied, so the item at a position must match its
        // holder's type; a mismatch throws ClassCastException.
        Object current = this.items.get(position);
        ItemType item = (ItemType) current;
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bindTitle((IconHeaderItem) item);
        } else if (holder instanceof AmountInputViewHolder) {
            AmountInputViewHolder amountHolder = (AmountInputViewHolder) holder;
            // Applied on every bind, so recycled amount rows keep the same spacing.
            ViewUtils.setTopMargin(amountHolder.itemView, R.dimen.defaultTopMargin);
            amountHolder.bind((AmountInputItem) item);
        } else if (holder instanceof SolidButtonViewHolder) {
            // Declared final so the local class below can capture it.
            final SolidButtonItem buttonItem = (SolidButtonItem) item;
            SolidButtonViewHolder buttonHolder = (SolidButtonViewHolder) holder;
            buttonHolder.bindState(buttonItem);
            // forwards the button click to the adapter's item click callback
            final class ButtonClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Read at click time rather than bind time, so a callback assigned after
                    // binding is still used.
                    Function1<? super ItemType, Unit> onItemClick = GoalItemsAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(buttonItem);
                    }
                    return Unit.INSTANCE;
                }

                public ButtonClickAction() {
                    super(0);
                }
            }
            // A new callback on each bind replaces the one left from the view's earlier item.
            buttonHolder.setOnClickCallback(new ButtonClickAction());
        } else if (holder instanceof AccountHolder) {
            ((AccountHolder) holder).bind((SelectAccountItem) item);
            ((AccountHolder) holder).setOnClickCallback(() -> onItemClick != null ? onItemClick.invoke(item) : Unit.INSTANCE);
        } else if (holder instanceof OptionViewHolder) {
            OptionViewHolder optionHolder = (OptionViewHolder) holder;
            optionHolder.bind((RadioButtonPickerItem) item);
        } else if (holder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) holder).bindTextInput((TextInputItem) item);
        } else if (holder instanceof HorizontalPickerViewHolder) {
            HorizontalPickerViewHolder pickerHolder = (HorizontalPickerViewHolder) holder;
            pickerHolder.bind((HorizontalPickerItem) item);
            // Set after bind, and it assigns a dimension resource id, not a pixel value.
            pickerHolder.adapter.iconSize = R.dimen.defaultPickerIconSize;
        } else if (holder instanceof DateInputViewHolder) {
            ((DateInputViewHolder) holder).bind((SelectDateItem) item);
        }
    }

    /**
     * Option listener that ignores the selected option.
     */
    public static final class EmptyStringAction extends Lambda implements Function1 {
        /**
         * Shared instance; the class holds no state, so one object serves every caller.
         */
        public static final EmptyStringAction instance = new EmptyStringAction();

        @Override
        public final Object invoke(Object value) {
            // Ignores its argument and returns Unit.
            return Unit.INSTANCE;
        }

        public EmptyStringAction() {
            // Arity 1 for the Lambda base.
            super(1);
        }
    }
}
