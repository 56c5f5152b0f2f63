/*
 * Models a row with an optional icon, titles, an optional extra label, checkbox visibility and
 * checked flags, and a no-argument click callback. Constructors can set only titles and the two
 * booleans. icon, additionalLabel and onClickListener start null, and the callback can be assigned
 * later, either directly or through setOnCheckedChange. The mutable flags and callback all enter
 * equals and hashCode.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextCheckboxData {

    public final Integer icon;
    public final Titles titles;
    public final String additionalLabel;
    public boolean isCheckboxVisible;
    public boolean isChecked;
    public Function0<Unit> onClickListener;

    /**
     * These two accessors read and write the same onClickListener field under another name.
     */
    public Function0<?> getOnCheckedChange() {
        return onClickListener;
    }

    public void setOnCheckedChange(Function0<?> listener) {
        // The cast is unchecked because generics are erased, so any Function0 is stored whatever
        // result type it declares.
        onClickListener = (Function0<Unit>) listener;
    }

    public IconTextCheckboxData() {
        // 63 is 0b111111, so bits 2, 8 and 16 are all set: titles becomes null, isCheckboxVisible
        // true and isChecked false.
        this(null, false, 63);
    }

    public IconTextCheckboxData(Titles titles, boolean isChecked, int mask) {
        // set bits in mask select the default values
        titles = (mask & 2) != 0 ? null : titles;
        // No argument feeds this field: it is true exactly when bit 8 is set and false otherwise.
        boolean isCheckboxVisible = (mask & 8) != 0;
        isChecked = (mask & 16) != 0 ? false : isChecked;

        this.icon = null;
        this.titles = titles;
        this.additionalLabel = null;
        this.isCheckboxVisible = isCheckboxVisible;
        this.isChecked = isChecked;
        this.onClickListener = null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("IconTextCheckboxData(icon=");
        sb.append(this.icon);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", additionalLabel=");
        sb.append(this.additionalLabel);
        sb.append(", isCheckboxVisible=");
        sb.append(this.isCheckboxVisible);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconTextCheckboxData)) {
            return false;
        }
        IconTextCheckboxData iconTextCheckboxData = (IconTextCheckboxData) other;
        return Intrinsics.areEqual(this.icon, iconTextCheckboxData.icon)
                && Intrinsics.areEqual(this.titles, iconTextCheckboxData.titles)
                && Intrinsics.areEqual(this.additionalLabel, iconTextCheckboxData.additionalLabel)
                && this.isCheckboxVisible == iconTextCheckboxData.isCheckboxVisible
                && this.isChecked == iconTextCheckboxData.isChecked
                && Intrinsics.areEqual(this.onClickListener, iconTextCheckboxData.onClickListener);
    }

    public int hashCode() {
        Integer icon = this.icon;
        // Standard 31-fold over the six fields in declaration order, with null references counting
        // as 0 and booleans as 1 or 0.
        int iconTitlesHash = ((icon == null ? 0 : icon.hashCode()) * 31) + (this.titles == null ? 0 : this.titles.hashCode());
        String additionalLabel = this.additionalLabel;
        int flagsHash = ((((((iconTitlesHash * 31) + (additionalLabel != null ? additionalLabel.hashCode() : 0)) * 31) + (this.isCheckboxVisible ? 1 : 0))
                * 31) + (this.isChecked ? 1 : 0));
        Function0<Unit> onClickListener = this.onClickListener;
        return (flagsHash * 31) + (onClickListener != null ? onClickListener.hashCode() : 0);
    }
}
