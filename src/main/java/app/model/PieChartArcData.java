/*
 * One arc of a pie chart: a colour int and the percentage it covers.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class PieChartArcData {
    public final int color;
    public final float percentage;

    public PieChartArcData(int color2, float f) {
        this.color = color2;
        this.percentage = f;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PieChartArcData(color=");
        builder.append(this.color);
        builder.append(", percentage=");
        builder.append(this.percentage);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieChartArcData)) {
            return false;
        }
        PieChartArcData pieChartArcData = (PieChartArcData) other;
        // Boxing to Float makes equality use Float.equals, which compares bit patterns: NaN equals
        // NaN and 0.0f differs from -0.0f. This keeps equals consistent with Float.hashCode below.
        return this.color == pieChartArcData.color && Intrinsics.areEqual(Float.valueOf(this.percentage), Float.valueOf(pieChartArcData.percentage));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percentage) + (Integer.hashCode(this.color) * 31);
    }
}
