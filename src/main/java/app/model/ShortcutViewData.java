/*
 * Immutable shortcut content: a drawable id, background and tint colour values and a required
 * title. equals, hashCode and toString all work on the four values.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

/**
 * Data class containing the data needed for Shortcuts (drawable icon)
 *
 * @param icon                - the @DrawableRes
 * @param iconBackgroundColor - background color of the Shortcut icon
 * @param iconTintColor       - tint color of the Shortcut icon
 * @param title               - title of the shortcut
 */
public final class ShortcutViewData {
    public final int icon;
    public final int iconBackgroundColor;
    public final int iconTintColor;
    public final String title;

    public ShortcutViewData(String title, int icon, int iconBackgroundColor, int iconTintColor) {
        // title is required; the three ints are stored unchecked.
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = icon;
        this.iconBackgroundColor = iconBackgroundColor;
        this.iconTintColor = iconTintColor;
        this.title = title;
    }

    @Override
    public int hashCode() {
        // Chains icon, background and tint with 31 multipliers, then adds the title hash. For icon
        // 1 and colours 2 and 3 that is ((1*31+2)*31+3)*31 = 31806, plus title.hashCode().
        return this.title.hashCode() + ((((Integer.hashCode(this.icon) * 31 + java.util.Objects.hashCode(this.iconBackgroundColor)) * 31) + java.util.Objects.hashCode(this.iconTintColor)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShortcutViewData(icon=");
        sb.append(this.icon);
        sb.append(", iconBackgroundColor=");
        sb.append(this.iconBackgroundColor);
        sb.append(", iconTintColor=");
        sb.append(this.iconTintColor);
        sb.append(", title=");
        return sb.append(this.title).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.ShortcutViewData)) {
            return false;
        }
        app.model.ShortcutViewData shortcutViewData = (ShortcutViewData) obj;
        // Cheap int comparisons run first; the title string is compared only if all three match.
        return this.icon == shortcutViewData.icon && this.iconBackgroundColor == shortcutViewData.iconBackgroundColor && this.iconTintColor == shortcutViewData.iconTintColor && Intrinsics.areEqual(this.title, shortcutViewData.title);
    }
}
