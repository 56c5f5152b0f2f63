/*
 * Row for a TemplateSwitchItem text field: bindTextField pushes the item's value and error into a
 * TemplateSwitchField, then installs a TextChangeHandler that writes edits back into that same
 * item. The item therefore holds the live text, so rebinding a recycled view shows what the user
 * typed.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import model.ItemId;
import app.listitems.TemplateSwitchItem;
import app.textfield.TemplateSwitchField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextFieldHolder extends ClickableViewHolder<TemplateSwitchField> {

    public TextFieldHolder(ViewGroup parent) {
        super(new TemplateSwitchField(parent.getContext()));
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ((TemplateSwitchField) itemView).setPermanentStrokeColorRes(R.color.colorMediumGray);
    }

    /**
     * The handler for this item is set only after setText, so loading the stored value does not
     * pass through this item's handler.
     */
    public final void bindTextField(TemplateSwitchItem<? extends ItemId> item) {
        // Visibility follows item.enabled, and the edge margin dimension is passed along with it.
        updateVisibility(item.enabled, R.dimen.defaultEdgeMargin);

        ((TemplateSwitchField) itemView).getContainerView().setHintText(getFormattedString(null, new Object[0]));
        ((TemplateSwitchField) itemView).getContainerView().setOnCheckedChangeListener(null);
        ((TemplateSwitchField) itemView).setErrorText(item.errorMessage);
        ((TemplateSwitchField) itemView).getContainerView().setText(item.value);
        ((TemplateSwitchField) itemView).setOnTextChanged(new TextChangeHandler(item));
        ((TemplateSwitchField) itemView).getContainerView().setMaxCharacters(0);
    }

    /**
     * Writes each edit back into the bound item: typing "abc" sets value to "abc" and clears
     * errorMessage, while clearing the field sets value to null and leaves the error in place.
     */
    private static final class TextChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
        private final TemplateSwitchItem<? extends ItemId> item;

        public TextChangeHandler(TemplateSwitchItem<? extends ItemId> item) {
            super(1);

            this.item = item;
        }

        @Override
        public Unit invoke(String text) {
            // An empty input is stored as null; any non-empty input clears the error
            item.value = text.isEmpty() ? null : text;
            if (text != null && text.length() > 0) {
                item.errorMessage = null;
            }

            return Unit.INSTANCE;
        }
    }
}
