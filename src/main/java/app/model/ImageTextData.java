/*
 * Immutable text with an optional image URL. equals, hashCode and toString span the URL, an icon
 * slot and the text.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextData {
    public final String imageUrl;
    /**
     * The shown constructor always sets this to null, so it contributes 0 to hashCode and matches
     * only other null icons.
     */
    public final Integer imageIcon;
    public final String text;

    public ImageTextData(String str, String text) {
        // text is required; a null text throws before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.imageUrl = str;
        this.imageIcon = null;
        this.text = text;
    }

    @Override
    public int hashCode() {
        String str = this.imageUrl;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.imageIcon;
        // text is hashed without a null guard, relying on the constructor's check.
        return this.text.hashCode() + ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageTextData(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageIcon=");
        sb.append(this.imageIcon);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.ImageTextData)) {
            return false;
        }
        app.model.ImageTextData imageTextData = (ImageTextData) obj;
        if (!Intrinsics.areEqual(this.imageUrl, imageTextData.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageIcon, imageTextData.imageIcon)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, imageTextData.text);
    }
}
