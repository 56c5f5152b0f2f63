/*
 * Styling values for a background button. The caller supplies two colours, the remaining fields
 * are fixed resource references, and equals and hashCode cover all six fields in the same order.
 */
package app.model;



import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundButtonDesignData {
    public final int circleBorderColor;
    public final int colorBackground;
    public final Boolean isElevated;
    public final int iconTintColor;
    public final int textColor;
    public final int textSize;

    /**
     * Only iconTintColor and colorBackground vary. Every instance gets the same border colour,
     * text size and text colour resources and a null isElevated, so two instances are equal
     * exactly when those two ints match.
     */
    public BackgroundButtonDesignData(int iconTintColor2, int colorBackground2) {
        this.iconTintColor = iconTintColor2;
        this.colorBackground = colorBackground2;
        this.circleBorderColor = R.color.whiteTwo;
        this.textSize = R.dimen.swipeButtonsTextSize;
        this.textColor = R.color.white;
        this.isElevated = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundButtonDesignData)) {
            return false;
        }
        BackgroundButtonDesignData backgroundButtonDesignData = (BackgroundButtonDesignData) other;
        return this.iconTintColor == backgroundButtonDesignData.iconTintColor && this.colorBackground == backgroundButtonDesignData.colorBackground && this.circleBorderColor == backgroundButtonDesignData.circleBorderColor && this.textSize == backgroundButtonDesignData.textSize && this.textColor == backgroundButtonDesignData.textColor && Intrinsics.areEqual(this.isElevated, backgroundButtonDesignData.isElevated);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode and Objects.hashCode of a boxed int both return the int itself, so this
        // is a plain chain of multiplying by 31 and adding the next field; the null isElevated
        // then adds 0.
        int hash = ((((((((Integer.hashCode(this.iconTintColor) * 31 + java.util.Objects.hashCode(this.colorBackground)) * 31) + java.util.Objects.hashCode(this.circleBorderColor)) * 31) + java.util.Objects.hashCode(this.textSize)) * 31) + java.util.Objects.hashCode(this.textColor)) * 31);
        Boolean bool = this.isElevated;
        return hash + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackgroundButtonDesignData(iconTintColor=");
        builder.append(this.iconTintColor);
        builder.append(", colorBackground=");
        builder.append(this.colorBackground);
        builder.append(", circleBorderColor=");
        builder.append(this.circleBorderColor);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", isElevated=");
        builder.append(this.isElevated);
        builder.append(')');
        return builder.toString();
    }
}
