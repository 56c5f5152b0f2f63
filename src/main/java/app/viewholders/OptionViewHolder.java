/*
 * Holder for RadioButtonPickerItem rows with the default edge margin. Binding order matters: the
 * picker's callback is cleared first and installed last. Any callback that loading the options or
 * restoring the selection might fire therefore reaches no item. The new callback stores each
 * choice on the item before calling onValueChanged.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.RadioButtonPickerItem;
import app.textfield.RadioButtonPickerField;
import app.views.DetailTextRowView;
import app.widgets.ClickableViewHolder;
import kotlin.Unit;
import utils.ViewUtils;

/**
 * Radio-button row: shows the item's options, checks the selected one and stores each choice.
 */
public final class OptionViewHolder extends ClickableViewHolder<RadioButtonPickerField> {

    public OptionViewHolder(ViewGroup parent) {
        super(new RadioButtonPickerField(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(RadioButtonPickerItem item) {
        DetailTextRowView picker = ((RadioButtonPickerField) itemView).getContainerView();
        picker.setOnOptionSelected(null);
        picker.setData(item.options);
        // With no stored value the selection call is skipped, leaving whatever state setData
        // produced.
        if (item.selectedValue != null) {
            picker.setOptionSelected(item.selectedValue);
        }
        ((RadioButtonPickerField) itemView).setErrorText(item.errorMessage);
        picker.setOnOptionSelected(value -> {
            item.setSelectedValue(value);
            if (item.onValueChanged != null) {
                item.onValueChanged.invoke(value);
            }
            return Unit.INSTANCE;
        });
    }
}
