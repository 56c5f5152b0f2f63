/*
 * Integer grid coordinate with equality on both axes.
 */
package cyveto.finder;


public class GridPoint {
    public final int posX;
    public final int posY;

    public GridPoint(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof GridPoint))
            return false;
        GridPoint o = (GridPoint) other;
        return (posX == o.posX) && (posY == o.posY);
    }

    public final int hashCode() {
        // XOR makes mirrored points collide: (1, 2) and (2, 1) both hash to 3, though equals tells
        // them apart.
        return posX ^ posY;
    }

    public final String toString() {
        return new StringBuilder().append(posX).append("(").append(posY).append(')').toString();
    }
}
