/*
 * Validated drop-down field. setSelectedValue stores the choice, clears any error once something
 * is chosen, and passes the whole item to the inherited listener. getSelected and getInput both
 * return that same current value.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class DropDownItem<T extends ItemId> extends ValidatedField {

    /**
     * This flag lives on this class only. It is not passed to the superclass, so it is separate
     * from any required flag the base class keeps.
     */
    public final boolean isRequired;
    public final String label;
    public DropDownValueModel selectedValue;

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DROP_DOWN;
    }

    public DropDownItem(T id, String labelString, boolean isRequired) {
        super(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelString, "labelString");
        label = labelString;
        this.isRequired = isRequired;
    }

    public void setSelectedValue(DropDownValueModel selectedValue) {
        this.selectedValue = selectedValue;

        // Selecting null keeps the existing error, but the listener is still notified.
        if (selectedValue != null)
            this.errorMessage = null;
        // The listener receives the item itself, so it can read both the new value and the current
        // error.
        if (listener != null)
            listener.invoke(this);

    }

    public DropDownValueModel getSelected() {
        return selectedValue;
    }

    @Override
    public Object getInput() {
        return selectedValue;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
