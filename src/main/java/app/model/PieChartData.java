/*
 * Wraps the list of arcs that makes up a pie chart.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PieChartData {
    public final List<PieChartArcData> arcsData;

    public PieChartData(List<PieChartArcData> list) {
        this.arcsData = list;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PieChartData(arcsData=");
        builder.append(this.arcsData);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieChartData)) {
            return false;
        }
        // Delegates to List.equals, so two charts are equal when their arcs match element by
        // element in the same order; hashCode needs a non-null list.
        return Intrinsics.areEqual(this.arcsData, ((PieChartData) other).arcsData);
    }

    @Override
    public final int hashCode() {
        return this.arcsData.hashCode();
    }
}
