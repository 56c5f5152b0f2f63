/*
 * Holds a frequency option field whose bind copies an item's visibility, error text, header label
 * and title into the view.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import model.ItemId;
import utils.ViewUtils;
import app.listitems.SelectFrequencyOptionItem;
import app.textfield.SelectFrequencyOptionField;
import app.widgets.ClickableViewHolder;

public final class TextFieldViewHolder extends ClickableViewHolder<SelectFrequencyOptionField> {

    public TextFieldViewHolder(ViewGroup viewGroup) {
        super(new SelectFrequencyOptionField(viewGroup.getContext(), null));
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(SelectFrequencyOptionItem<? extends ItemId> selectFrequencyOptionItem) {
        updateVisibility(selectFrequencyOptionItem.enabled, null);
        ((SelectFrequencyOptionField) itemView).setErrorText(selectFrequencyOptionItem.errorMessage);
        // The header comes from the item's label resource, and a '*' is appended when the item's
        // required flag is false, so a label "Frequency" becomes "Frequency*".
        String formattedString = getFormattedString(selectFrequencyOptionItem.labelRes, new Object[0]);
        if (!selectFrequencyOptionItem.required) {
            formattedString = formattedString + '*';
        }
        ((SelectFrequencyOptionField) itemView).getContainerView().applyHeaderString(formattedString);
        ((SelectFrequencyOptionField) itemView).getContainerView().setTitle(selectFrequencyOptionItem.text);
    }
}
