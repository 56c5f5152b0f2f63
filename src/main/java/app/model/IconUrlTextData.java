/*
 * Immutable pair of an icon URL and a label, both nullable. equals, hashCode and toString all work
 * on the two values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class IconUrlTextData {
    public final String iconUrl;
    public final String label;

    public IconUrlTextData(String str, String str2) {
        this.iconUrl = str;
        this.label = str2;
    }

    @Override
    public int hashCode() {
        String str = this.iconUrl;
        // A null field hashes as 0, so two nulls give 0, and only iconUrl's hash is multiplied by
        // 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconUrlTextData(iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", label=");
        return sb.append(this.label).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.IconUrlTextData)) {
            return false;
        }
        app.model.IconUrlTextData iconUrlTextData = (IconUrlTextData) obj;
        // Both strings are compared null-safely, so two null URLs count as equal.
        return Intrinsics.areEqual(this.iconUrl, iconUrlTextData.iconUrl) && Intrinsics.areEqual(this.label, iconUrlTextData.label);
    }
}
