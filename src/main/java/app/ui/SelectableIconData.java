/*
 * Value holder pairing an icon resource int with a nullable selection flag, with toString,
 * hashCode and equals all built from both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableIconData {
    /**
     * Mutable and part of hashCode, so changing it while an instance sits in a hash-based
     * collection breaks lookups.
     */
    public Boolean isSelected;
    public final int icon;

    public SelectableIconData( int icon, Boolean bool) {
        this.icon = icon;
        this.isSelected = bool;
    }

    public String toString() {
        StringBuilder outline53 = new StringBuilder("SelectableIconData(icon=");
        outline53.append(this.icon);
        outline53.append(", isSelected=");
        return outline53.append(this.isSelected).append(')').toString();
    }

    public int hashCode() {
        // A null flag adds nothing, so icon 5 with null hashes to 155, and with a flag to 155 plus
        // the Boolean's hash.
        int hash = Integer.hashCode(this.icon) * 31;

        Boolean bool = this.isSelected;
        if (bool == null) {
            return hash;
        } else {
            return hash + bool.hashCode();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectableIconData)) {
            return false;
        } else {

            if (this.icon != ((SelectableIconData) other).icon) {
                return false;
            } else {
                // Intrinsics.areEqual treats two null flags as equal.
                return Intrinsics.areEqual(this.isSelected, ((SelectableIconData) other).isSelected);
            }
        }
    }
}
