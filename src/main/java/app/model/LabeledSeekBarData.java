/*
 * Immutable label and optional icon id for a seek bar, both nullable. equals, hashCode and
 * toString all work on the two values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledSeekBarData {
    public final String label;
    /**
     * Boxed, so it can be null; equals compares it null-safely.
     */
    public final Integer icon;

    public LabeledSeekBarData(String str, Integer num) {
        this.label = str;
        this.icon = num;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.icon;
        // Nulls hash as 0, so a null label with icon 7 gives 0*31 + 7 = 7.
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LabeledSeekBarData(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.LabeledSeekBarData)) {
            return false;
        }
        app.model.LabeledSeekBarData labeledSeekBarData = (LabeledSeekBarData) obj;
        if (!Intrinsics.areEqual(this.label, labeledSeekBarData.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, labeledSeekBarData.icon);
    }
}
