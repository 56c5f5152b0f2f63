/*
 * Immutable value pairing a text with an image string, compared, hashed and printed by both
 * fields.
 */
package app.model;



import kotlin.jvm.internal.Intrinsics;

public final class AdViewData {
    public final String image;
    public final String text;

    public AdViewData(String str, String str2) {
        // Both strings must be non-null, and hashCode relies on that; text is the first argument
        // and image the second.
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str2, "image");
        this.text = str;
        this.image = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdViewData)) {
            return false;
        }
        AdViewData adViewData = (AdViewData) other;
        return Intrinsics.areEqual(this.text, adViewData.text) && Intrinsics.areEqual(this.image, adViewData.image);
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdViewData(text=");
        builder.append(this.text);
        builder.append(", image=");
        return builder.append(this.image).append(')').toString();
    }
}
