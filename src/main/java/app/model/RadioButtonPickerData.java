/*
 * Mutable set-up for a radio-button picker: an optional label id, the list of options, a layout
 * mode and an uncheckable flag. The constructor fixes the layout to GRID and allows unchecking.
 * The other fields can be reassigned later, and equals and hashCode follow their current values.
 */
package app.model;

import app.ui.ItemLayoutMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * @param label          base label
 * @param optionsList    data for pickers
 * @param style          main design style [ItemLayoutMode]
 * @param canBeUnchecked whether the item can be unchecked
 */
public final class RadioButtonPickerData {
    public final Integer label;
    public List<app.model.RadioButtonOption> optionsList;
    public ItemLayoutMode style;
    public boolean canBeUnchecked;

    /**
     * optionsList must be non-null. The list reference is stored as given, so later changes to
     * that list show through this object.
     */
    public RadioButtonPickerData(Integer label, List<app.model.RadioButtonOption> optionsList) {
        ItemLayoutMode style = ItemLayoutMode.GRID;
        Intrinsics.checkNotNullParameter(optionsList, "optionsList");
        Intrinsics.checkNotNullParameter(style, "style");
        this.label = label;
        this.optionsList = optionsList;
        this.style = style;
        this.canBeUnchecked = true;
    }

    @Override
    public int hashCode() {
        Integer num = this.label;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        // A list's hash depends on its elements, so changing the list contents changes this
        // object's hash too.
        int hashCode2 = ((hashCode + java.util.Objects.hashCode(this.optionsList)) * 31);
        int hashCode3 = this.style.hashCode();
        return ((hashCode2 + hashCode3) * 31) + (this.canBeUnchecked ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RadioButtonPickerData(label=");
        sb.append(this.label);
        sb.append(", optionsList=");
        sb.append(this.optionsList);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", canBeUnchecked=");
        return sb.append(this.canBeUnchecked).append(')').toString();
    }

    public RadioButtonPickerData() {
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.RadioButtonPickerData)) {
            return false;
        }
        app.model.RadioButtonPickerData data = (RadioButtonPickerData) obj;
        if (!Intrinsics.areEqual(this.label, data.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionsList, data.optionsList)) {
            return false;
        }
        // style is compared by reference with ==.
        if (this.style != data.style) {
            return false;
        }
        return this.canBeUnchecked == data.canBeUnchecked;
    }
}
