/*
 * Value holder pairing a title with an input string that starts as "0.0", with value-based equals,
 * hashCode and toString over both fields.
 */
package app.listitems;

import kotlin.jvm.internal.Intrinsics;

public final class TitleContentDataSet {
    public String title;
    public String input;

    @Override
    public final String toString() {
        return new StringBuilder("TitleContentDataSet(title=").append(title)
                .append(", input=").append(input).append(')').toString();
    }

    public TitleContentDataSet(String title) {
        this.title = title;
        input = "0.0";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleContentDataSet)) {
            return false;
        }
        TitleContentDataSet dataSet = (TitleContentDataSet) other;
        if (!Intrinsics.areEqual(title, dataSet.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(input, dataSet.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which is null-safe, this calls hashCode on both fields, so neither may be
        // null when hashing; the result is the title's hash times 31 plus the input's.
        int result = title.hashCode() * 31;
        return input.hashCode() + result;
    }
}
