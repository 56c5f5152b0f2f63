/*
 * Immutable value holder pairing a title string resource id with an optional icon resource id.
 * equals, hashCode and toString are all based on both fields, so two tabs with the same ids are
 * interchangeable as map keys or list entries.
 */
package app.payments;

public final class Tab {
    public final int titleResId;

    public final Integer iconResId;

    @Override
    public final String toString() {
        return "Tab(titleResId=" + this.titleResId + ", iconResId=" + this.iconResId + ')';
    }

    @Override
    public final int hashCode() {
        // Multiplies the title hash by 31 and adds the icon hash, with a null icon counting as 0.
        // For titleResId 2 and no icon this gives 62.
        int result = Integer.hashCode(this.titleResId);
        int scaledResult = result * 31;
        Integer iconResId = this.iconResId;
        int iconHash;
        if (iconResId == null) {
            iconHash = 0;
        } else {
            iconHash = iconResId.hashCode();
        }

        return scaledResult + iconHash;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference is equal at once. Otherwise the other object must be a Tab with the
        // same title id, and areEqual treats two null icons as equal.
        if (this != other) {
            if (other instanceof Tab) {
                Tab tab = (Tab) other;
                if (this.titleResId == tab.titleResId) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.iconResId, tab.iconResId)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return false;
            }
        }

        return true;
    }

    public Tab(final int titleResId, final Integer iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }
}
