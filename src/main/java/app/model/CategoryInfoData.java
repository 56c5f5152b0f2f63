/*
 * Holds a category's color value, an icon drawable id and a TitleSubtitleData, immutably, with
 * equals and hashCode covering all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfoData {

    public final int categoryMainColor;
    public final int iconDrawable;
    public final TitleSubtitleData info;

    public CategoryInfoData(int categoryMainColor, int iconDrawable, TitleSubtitleData info) {
        this.categoryMainColor = categoryMainColor;
        this.iconDrawable = iconDrawable;
        this.info = info;
    }

    public String toString() {
        return "CategoryInfoData(categoryMainColor=" + categoryMainColor + ", iconDrawable=" + iconDrawable + ", info=" + info + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryInfoData)) return false;
        CategoryInfoData that = (CategoryInfoData) other;
        // The two int values are compared directly, and info is compared last through its own
        // equals, null-safely.
        return categoryMainColor == that.categoryMainColor
                && iconDrawable == that.iconDrawable
                && Intrinsics.areEqual(info, that.info);
    }

    public int hashCode() {
        // Fold order matches declaration order: for color 1, icon 2 and an info hashing to 3 the
        // result is (1*31+2)*31+3 = 1026.
        int result = Integer.hashCode(categoryMainColor);
        result = result * 31 + Integer.hashCode(iconDrawable);
        result = result * 31 + info.hashCode();
        return result;
    }
}
