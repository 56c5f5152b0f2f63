/*
 * Immutable value holding a status name, a tint color and an icon id, with equality, hash and text
 * built from all three fields.
 */
package app.transaction.ui;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionStatusData {
    public final int icon;
    @NotNull
    public final String name;
    public final int tintColor;

    public TransactionStatusData(@NotNull String name, int tintColor, int icon) {
        this.name = name;
        this.tintColor = tintColor;
        this.icon = icon;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionStatusData)) {
            return false;
        }
        TransactionStatusData transactionStatusData = (TransactionStatusData) obj;
        // Names compare by content, while the color and icon compare by value.
        if (!Intrinsics.areEqual(this.name, transactionStatusData.name)) {
            return false;
        }
        if (this.tintColor != transactionStatusData.tintColor) {
            return false;
        }
        return this.icon == transactionStatusData.icon;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals name.hashCode() * 961 + tintColor * 31 + icon in wrapping int arithmetic; for
        // name "A" (hash 65), tint 2 and icon 3, that is 62465 + 62 + 3 = 62530.
        return (((this.name.hashCode() * 31 + java.util.Objects.hashCode(this.tintColor)) * 31) + Integer.hashCode(this.icon));
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        // Example output: TransactionStatusData(name=A, tintColor=2, icon=3).
        StringBuilder f = new StringBuilder("TransactionStatusData(name=");
        f.append(this.name);
        f.append(", tintColor=");
        f.append(this.tintColor);
        f.append(", icon=");
        return f.append(this.icon).append(')').toString();
    }
}
