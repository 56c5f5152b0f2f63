/*
 * Holds an icon, a Titles value and an optional label, plus a mutable icon-visibility flag.
 * equals, hashCode and toString cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextExtraIconData {
    public final int icon;
    public final Titles titles;
    public final String additionalLabel;
    /**
     * The only non-final field. Because it feeds equals and hashCode, changing it changes how the
     * object compares and hashes.
     */
    public boolean isIconVisible;

    public IconTextExtraIconData(int icon, Titles titles, String str, boolean isIconVisible) {
        this.icon = icon;
        this.titles = titles;
        this.additionalLabel = str;
        this.isIconVisible = isIconVisible;
    }

    @Override
    public int hashCode() {
        int iconHash = Integer.hashCode(this.icon) * 31;
        Titles titles = this.titles;
        int hashCode = (iconHash + (titles == null ? 0 : titles.hashCode())) * 31;
        String str = this.additionalLabel;
        // The flag adds 1 or 0 as the last term, so two objects that differ only in visibility
        // have hashes exactly 1 apart.
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.isIconVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconTextExtraIconData(icon=");
        sb.append(this.icon);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", additionalLabel=");
        sb.append(this.additionalLabel);
        sb.append(", isIconVisible=");
        return sb.append(this.isIconVisible).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.IconTextExtraIconData)) {
            return false;
        }
        app.model.IconTextExtraIconData iconTextExtraIconData = (IconTextExtraIconData) obj;
        if (this.icon != iconTextExtraIconData.icon) {
            return false;
        }
        // Titles is compared through its own equals, and null on both sides counts as equal.
        if (!Intrinsics.areEqual(this.titles, iconTextExtraIconData.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalLabel, iconTextExtraIconData.additionalLabel)) {
            return false;
        }
        return this.isIconVisible == iconTextExtraIconData.isIconVisible;
    }
}
