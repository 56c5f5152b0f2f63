/*
 * Immutable description of a background button: a shared design object plus two int values,
 * compared field by field and hashed in the same order.
 */
package app.model;



import kotlin.jvm.internal.Intrinsics;

public final class BackgroundButtonData {
    public final BackgroundButtonDesignData designData;
    public final int iconDrawable;
    public final int textContent;

    /**
     * The two ints are stored as given: the second argument becomes textContent and the third
     * iconDrawable, so swapping them still compiles.
     */
    public BackgroundButtonData(BackgroundButtonDesignData backgroundButtonDesignData, int i, int i2) {
        this.designData = backgroundButtonDesignData;
        this.textContent = i;
        this.iconDrawable = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundButtonData)) {
            return false;
        }
        BackgroundButtonData backgroundButtonData = (BackgroundButtonData) other;
        return Intrinsics.areEqual(this.designData, backgroundButtonData.designData) && this.textContent == backgroundButtonData.textContent && this.iconDrawable == backgroundButtonData.iconDrawable;
    }

    @Override
    public final int hashCode() {
        // Computes ((designData * 31 + textContent) * 31) + iconDrawable. designData must be
        // non-null here, although equals tolerates null.
        return Integer.hashCode(this.iconDrawable) + ((this.designData.hashCode() * 31 + java.util.Objects.hashCode(this.textContent)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackgroundButtonData(designData=");
        builder.append(this.designData);
        builder.append(", textContent=");
        builder.append(this.textContent);
        builder.append(", iconDrawable=");
        return builder.append(this.iconDrawable).append(')').toString();
    }
}
