/*
 * Pairs a PieChartData with three text fields. title arrives as a String but is held as
 * CharSequence, and all three texts stay mutable. equals and hashCode read every field, so
 * changing a text after the instance is used as a hash key changes its hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PieChartWidgetData {

    public final PieChartData pieChartData;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence additionalText;

    public PieChartWidgetData(PieChartData pieChartData, String title, CharSequence subtitle, CharSequence additionalText) {
        this.pieChartData = pieChartData;
        this.title = title;
        this.subtitle = subtitle;
        this.additionalText = additionalText;
    }

    @Override
    public String toString() {
        return "PieChartWidgetData(pieChartData=" + pieChartData + ", title=" + ((Object) title) + ", subtitle=" + ((Object) subtitle) + ", additionalText=" + ((Object) additionalText) + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PieChartWidgetData)) return false;
        PieChartWidgetData that = (PieChartWidgetData) other;
        return Intrinsics.areEqual(pieChartData, that.pieChartData)
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(subtitle, that.subtitle)
                && Intrinsics.areEqual(additionalText, that.additionalText);
    }

    public int hashCode() {
        int result = pieChartData.hashCode();
        // A null text adds 0. If all three texts are null, the result is
        // pieChartData.hashCode()*29791, since 31*31*31 = 29791.
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (additionalText == null ? 0 : additionalText.hashCode());
        return result;
    }
}
