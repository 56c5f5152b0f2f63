/*
 * Immutable pairing of an int icon with an optional label and optional extra text. equals,
 * hashCode and toString all work on the values of the three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextData {
    public final int icon;
    public final String label;
    public final String additionalInfo;

    /**
     * Flag-style constructor: when bit 2 of i2 is set, the label is replaced by null, so i2 = 2
     * gives a null label and i2 = 0 keeps it. additionalInfo is always null here.
     */
    public IconTextData(String label, int icon, int i2) {
        this((i2 & 2) != 0 ? null : label, icon, null);
    }

    @Override
    public int hashCode() {
        int iconHash = Integer.hashCode(this.icon) * 31;
        String str = this.label;
        // Null strings hash as 0, so icon 5 with a null label and null additionalInfo gives
        // (5*31+0)*31+0 = 4805.
        int hashCode = (iconHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.additionalInfo;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconTextData(icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", additionalInfo=");
        return sb.append(this.additionalInfo).append(')').toString();
    }

    public IconTextData(String label, int icon) {
        this(label, icon, (String) null);
    }

    public IconTextData(String label, int icon, String str) {
        this.icon = icon;
        this.label = label;
        this.additionalInfo = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.IconTextData)) {
            return false;
        }
        app.model.IconTextData iconTextData = (IconTextData) obj;
        return this.icon == iconTextData.icon && Intrinsics.areEqual(this.label, iconTextData.label) && Intrinsics.areEqual(this.additionalInfo, iconTextData.additionalInfo);
    }
}
