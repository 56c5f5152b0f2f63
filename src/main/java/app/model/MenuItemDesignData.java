/*
 * Colour and drawable settings for a menu row. The caller supplies the icon background, icon
 * stroke, border, background and label colours plus a mask. The icon tint, arrow drawable, arrow
 * colour and notification background are fixed resources, and iconBackgroundDrawable is always
 * null. equals and hashCode cover all ten fields in the same order.
 */
package app.model;



import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemDesignData {
    public final int arrowColor;
    public final int arrowRes;
    public final int backgroundColor;
    public final int borderColor;
    public final int iconBackgroundColor;
    public final Integer iconBackgroundDrawable;
    public final int iconStrokeColor;
    public final int iconTintColor;
    public final int labelColor;
    public final int notificationsBackgroundRes;

    /**
     * Bit 128 replaces backgroundColor with the platform white and bit 256 replaces labelColor
     * with the platform black; other bits have no effect. For example, a mask of 384 replaces
     * both, 128 keeps the given label colour, and 0 keeps both given values.
     */
    public MenuItemDesignData(int iconBackgroundColor2, int iconStrokeColor2, int borderColor2, int backgroundColor2, int labelColor2, int defaultsMask) {
        // Set bits in the mask replace the passed colours with defaults
        if ((defaultsMask & 128) != 0) {
            backgroundColor2 = android.R.color.white;
        }
        if ((defaultsMask & 256) != 0) {
            labelColor2 = android.R.color.black;
        }
        // These four values are not parameters, so every instance shares them.
        this.iconTintColor = R.color.white;
        this.iconBackgroundColor = iconBackgroundColor2;
        this.iconStrokeColor = iconStrokeColor2;
        this.arrowRes = R.drawable.ic_arrow_right;
        this.arrowColor = R.color.colorMediumGray;
        this.borderColor = borderColor2;
        this.notificationsBackgroundRes = R.drawable.ic_circle_red;
        this.backgroundColor = backgroundColor2;
        this.labelColor = labelColor2;
        this.iconBackgroundDrawable = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItemDesignData)) {
            return false;
        }
        MenuItemDesignData menuItemDesignData = (MenuItemDesignData) other;
        // The nullable Integer is compared with areEqual, which treats two nulls as equal, so
        // instances built from the same arguments compare equal.
        return this.iconTintColor == menuItemDesignData.iconTintColor && this.iconBackgroundColor == menuItemDesignData.iconBackgroundColor && this.iconStrokeColor == menuItemDesignData.iconStrokeColor && this.arrowRes == menuItemDesignData.arrowRes && this.arrowColor == menuItemDesignData.arrowColor && this.borderColor == menuItemDesignData.borderColor && this.notificationsBackgroundRes == menuItemDesignData.notificationsBackgroundRes && this.backgroundColor == menuItemDesignData.backgroundColor && this.labelColor == menuItemDesignData.labelColor && Intrinsics.areEqual(this.iconBackgroundDrawable, menuItemDesignData.iconBackgroundDrawable);
    }

    @Override
    public final int hashCode() {
        // Each int hashes to itself, so this multiplies the running value by 31 and adds the next
        // field, from iconTintColor through labelColor; the null iconBackgroundDrawable adds 0.
        int hash = ((((((((((((((((Integer.hashCode(this.iconTintColor) * 31 + java.util.Objects.hashCode(this.iconBackgroundColor)) * 31) + java.util.Objects.hashCode(this.iconStrokeColor)) * 31) + java.util.Objects.hashCode(this.arrowRes)) * 31) + java.util.Objects.hashCode(this.arrowColor)) * 31) + java.util.Objects.hashCode(this.borderColor)) * 31) + java.util.Objects.hashCode(this.notificationsBackgroundRes)) * 31) + java.util.Objects.hashCode(this.backgroundColor)) * 31) + java.util.Objects.hashCode(this.labelColor)) * 31);
        Integer num = this.iconBackgroundDrawable;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MenuItemDesignData(iconTintColor=");
        builder.append(this.iconTintColor);
        builder.append(", iconBackgroundColor=");
        builder.append(this.iconBackgroundColor);
        builder.append(", iconStrokeColor=");
        builder.append(this.iconStrokeColor);
        builder.append(", arrowRes=");
        builder.append(this.arrowRes);
        builder.append(", arrowColor=");
        builder.append(this.arrowColor);
        builder.append(", borderColor=");
        builder.append(this.borderColor);
        builder.append(", notificationsBackgroundRes=");
        builder.append(this.notificationsBackgroundRes);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", labelColor=");
        builder.append(this.labelColor);
        builder.append(", iconBackgroundDrawable=");
        builder.append(this.iconBackgroundDrawable);
        builder.append(')');
        return builder.toString();
    }
}
