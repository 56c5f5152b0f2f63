/*
 * Defines a form field for choosing one of several radio options. The chosen value is exposed
 * through getInput, and setSelectedValue clears a pending error once a real value is picked.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.model.RadioButtonPickerData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadioButtonPickerItem<T extends ItemId> extends ValidatedField {
    public final RadioButtonPickerData options;
    public String selectedValue;
    /**
     * Only stored here, starts null, and setSelectedValue does not call it.
     */
    public Function1<? super String, Unit> onValueChanged = null;

    public RadioButtonPickerItem(final ItemId id, final RadioButtonPickerData options) {
        super(id);
        this.options = options;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public Object getInput() {
        return selectedValue;
    }

    /**
     * Writing the public field directly skips the error clearing below.
     */
    public void setSelectedValue(final String selectedValue) {
        this.selectedValue = selectedValue;
        // Only a non-empty value clears the error. For example, "A" clears it, while null or ""
        // leaves any earlier errorMessage in place.
        final boolean b = selectedValue != null && selectedValue.length() > 0;
        if (b) {
            this.errorMessage = null;
        }
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.RADIO_BUTTON_PICKER;
    }
}
