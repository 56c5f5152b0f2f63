package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.DropDownItem;
import app.textfield.DropDownField;
import app.views.SelectAccountView2;
import app.widgets.ClickableViewHolder;
import utils.ViewUtils;

/**
 * Drop-down row: the item's label as header and its selected value as title.
 */
public final class SelectorViewHolder extends ClickableViewHolder<DropDownField> {

    public SelectorViewHolder(ViewGroup parent) {
        super(new DropDownField(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(DropDownItem<?> item) {
        SelectAccountView2 dropDown = ((DropDownField) itemView).getContainerView();
        // The asterisk marks fields whose value validation demands: required is stored inverted,
        // as in the other pickers.
        dropDown.applyHeaderString(item.required ? item.label : item.label + "*");
        dropDown.setSelectedItem(item.selectedValue);
        ((DropDownField) itemView).setErrorText(item.errorMessage);
    }
}
