/*
 * Records a candidate as an id, its size counts and two points at the start and end x on row y.
 */
package cyveto.finder;

import app.scan.Point;

public final class FinderPatternInfo {
    public final int[] sizes;
    public final Point[] candidatePoints;
    public final int id;

    public FinderPatternInfo(int id, int startX, int endX, int y, int[] sizes) {
        this.id = id;
        this.sizes = sizes;
        float f = y;
        candidatePoints = new Point[]{new Point(startX, f), new Point(endX, f)};
    }

    /**
     * Equality and the hash use only the id, so candidates with the same id but different points
     * count as equal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof FinderPatternInfo))
            return false;
        FinderPatternInfo o = (FinderPatternInfo) other;
        return id == o.id;
    }

    public final int hashCode() {
        return id;
    }
}
