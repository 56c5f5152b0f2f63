/*
 * Grid point with its pattern and a hit counter starting at zero; equality still compares only
 * coordinates.
 */
package cyveto.finder;

public final class ScoredGridPoint extends GridPoint {
    public final FinderPatternInfo pattern;
    public int hitCount;

    public ScoredGridPoint(int posX, int posY, FinderPatternInfo pattern) {
        super(posX, posY);
        this.pattern = pattern;
    }
}
