/*
 * Holds progress, color and icon ints, a required label and a Titles details block, immutably,
 * with equals and hashCode over all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWidgetViewData {

    public final int progress;
    public final int mainColor;
    public final int icon;
    public final CharSequence label;
    public final Titles details;

    public ProgressWidgetViewData(int progress, int mainColor, int icon, String label, Titles details) {
        // label must be non-null. Since only a String can be passed in, the CharSequence field
        // always holds a String, and equals compares it with String.equals.
        Intrinsics.checkNotNullParameter(label, "label");
        this.progress = progress;
        this.mainColor = mainColor;
        this.icon = icon;
        this.label = label;
        this.details = details;
    }

    public String toString() {
        return "ProgressWidgetViewData(progress=" + progress + ", mainColor=" + mainColor + ", icon=" + icon + ", label=" + ((Object) label) + ", details=" + details + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressWidgetViewData)) return false;
        ProgressWidgetViewData that = (ProgressWidgetViewData) other;
        return progress == that.progress
                && mainColor == that.mainColor
                && icon == that.icon
                && Intrinsics.areEqual(label, that.label)
                && Intrinsics.areEqual(details, that.details);
    }

    public int hashCode() {
        int result = Integer.hashCode(progress);
        result = result * 31 + Integer.hashCode(mainColor);
        result = result * 31 + Integer.hashCode(icon);
        // The fold follows declaration order: progress, mainColor, icon, label, then details.
        result = result * 31 + label.hashCode();
        result = result * 31 + details.hashCode();
        return result;
    }
}
