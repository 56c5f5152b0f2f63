/*
 * Value holder for one radio option: an id, an icon URL, a label and a checked flag. Equality,
 * hashing and the text form all cover these four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextRadioButtonData {

    public final String id;
    public final String iconUrl;
    public final String label;
    /**
     * This is the only mutable field. Changing it while the object is in a hash-based set or is a
     * map key changes its hash, so the object can no longer be found there.
     */
    public Boolean isChecked;

    public ImageTextRadioButtonData(String str, String str1, String str2, Boolean bool) {
        this.id = str;
        this.iconUrl = str1;
        this.label = str2;
        this.isChecked = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTextRadioButtonData)) {
            return false;
        }
        ImageTextRadioButtonData imageTextRadioButtonData = (ImageTextRadioButtonData) obj;
        // Intrinsics.areEqual is null-aware, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.id, imageTextRadioButtonData.id) || !Intrinsics.areEqual(this.iconUrl, imageTextRadioButtonData.iconUrl) || !Intrinsics.areEqual(this.label, imageTextRadioButtonData.label) || !Intrinsics.areEqual(this.isChecked, imageTextRadioButtonData.isChecked)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with the factor 31 and counts null fields as 0. Example: with an
     * id hash of h and the other three fields null, the result is h*31*31*31.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int i2 = this.id.hashCode() * 31;

        String str = this.iconUrl;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }

        int i4 = (i2 + hashCode2) * 31;
        String str2 = this.label;
        int hashCode3;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }

        int i5 = (i4 + hashCode3) * 31;
        Boolean bool = this.isChecked;
        if (bool != null) {
            i = bool.hashCode();
        }

        return i5 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageTextRadioButtonData(id=");
        builder.append(this.id);
        builder.append(", iconUrl=");
        builder.append(this.iconUrl);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(')');
        return builder.toString();
    }
}
