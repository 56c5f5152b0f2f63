/*
 * Holder for ValidatedInputItem rows with the default edge margin. On bind it remembers the item
 * and reconfigures the reused SearchInputStyle from the item's settings, text and verification
 * status. Only after that does it install a text callback, which writes each edit to the item
 * before calling onTextChanged.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.ValidatedInputItem;
import app.textfield.TextInputIconField;
import app.views.SearchInputStyle;
import app.widgets.ClickableViewHolder;
import kotlin.Unit;
import utils.ViewUtils;

/**
 * Text row with a verification icon: shows the item's text and state and stores each edit.
 */
public final class TextInputViewHolder extends ClickableViewHolder<TextInputIconField> {

    public TextInputViewHolder(ViewGroup parent) {
        super(new TextInputIconField(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    /**
     * Holds the last bound item and is not read within this class; it keeps pointing at that item
     * until the next bind.
     */
    public ValidatedInputItem data;

    public final void bind(ValidatedInputItem item) {
        data = item;
        SearchInputStyle input = ((TextInputIconField) itemView).getContainerView();
        // Cleared before setText below. If setting the text fires the callback, the previously
        // bound item is not overwritten with this item's text.
        input.setOnTextChanged(null);
        input.setCustomInputType(item.inputType);
        input.setMaxCharacters(item.maxLength);
        input.setMaxLines(item.multiline ? item.lines : 1);
        // Read-only items get a non-focusable edit text, and a null text is shown as empty.
        input.setEditTextFocusable(!item.readOnly);
        input.setText(item.text != null ? item.text : "");
        input.setIconState(item.verificationStatus);
        ((TextInputIconField) itemView).setErrorText(item.errorMessage);
        input.setOnTextChanged(text -> {
            item.setText(text);
            if (item.onTextChanged != null) {
                item.onTextChanged.invoke(text);
            }
            return Unit.INSTANCE;
        });
    }
}
