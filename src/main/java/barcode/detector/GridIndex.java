/*
 * Finds a dark region in a BitMatrix and returns its four corner points. The constructor fixes a
 * starting square around a point, ten cells wide at the image centre by default, and throws
 * ScanException.NOT_FOUND if that square does not fit inside the image. locateCorners expands a
 * working copy of the square one side at a time using hasDarkOnSegment. It then walks short
 * diagonals inward from each corner of the result with scanForPoint to find the first set cell
 * near it. Reaching any image edge, or failing to find any corner, ends in
 * ScanException.NOT_FOUND.
 */
package barcode.detector;

import app.scan.Point;
import app.scan.ScanException;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.BitMatrix;

/**
 * Grows a box from a square around a start point until none of its borders holds a set cell,
 * then locates the four corners of the region inside it.
 */
public final class GridIndex {
    public final int width;
    public final int height;
    /**
     * Inclusive bounds of the starting square; they never change, because locateCorners works on
     * local copies, so repeated calls start from the same square.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final BitMatrix matrix;

    public GridIndex(BitMatrix image) throws ScanException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public GridIndex(BitMatrix image, int initSize, int x, int y) throws ScanException {
        height = image.getHeight();
        width = image.getWidth();
        // Integer division: initSize 10 or 11 both give halfSize 5, so centre (50, 40) gives left
        // 45, right 55, top 35 and bottom 45, a square of 11 cells per side.
        int halfSize = initSize / 2;
        this.matrix = image;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;

        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw ScanException.NOT_FOUND;
        }
    }

    public final Point[] locateCorners() throws ScanException {
        boolean leftDiff = false;
        boolean rightDiff = false;
        boolean topDiff = false;
        boolean bottomDiff = false;
        boolean modified = true;
        int tempLeft = left;
        int tempRight = right;
        int tempTop = top;
        int tempBottom = bottom;
        boolean uninitialized = true;
        boolean anyFound = false;
        while (uninitialized && modified) {
            modified = false;
            boolean leftCleared = true;
            // Each side moves outward past empty lines until it meets a set cell, then keeps
            // moving while the line still holds one, stopping at the first empty line. Once
            // rightDiff is set it stays set across passes, so later passes only grow this side
            // through set cells.
            while ((leftCleared || !rightDiff) && tempRight < width) {
                leftCleared = hasDarkOnSegment(tempTop, tempBottom, tempRight, false);
                if (leftCleared) {
                    tempRight++;
                    rightDiff = true;
                    modified = true;
                } else if (!rightDiff) {
                    tempRight++;
                }
            }
            // A side that reaches the image edge aborts the search, and the check after the loop
            // turns that into NOT_FOUND.
            if (tempRight >= width) {
                uninitialized = false;
                break;
            }
            boolean topCleared = true;
            while ((topCleared || !bottomDiff) && tempBottom < height) {
                topCleared = hasDarkOnSegment(tempLeft, tempRight, tempBottom, true);
                if (topCleared) {
                    tempBottom++;
                    bottomDiff = true;
                    modified = true;
                } else if (!bottomDiff) {
                    tempBottom++;
                }
            }
            if (tempBottom >= height) {
                uninitialized = false;
                break;
            }
            boolean rightCleared = true;
            while ((rightCleared || !leftDiff) && tempLeft >= 0) {
                rightCleared = hasDarkOnSegment(tempTop, tempBottom, tempLeft, false);
                if (rightCleared) {
                    tempLeft--;
                    leftDiff = true;
                    modified = true;
                } else if (!leftDiff) {
                    tempLeft--;
                }
            }
            if (tempLeft < 0) {
                uninitialized = false;
                break;
            }
            boolean bottomCleared = true;
            while ((bottomCleared || !topDiff) && tempTop >= 0) {
                bottomCleared = hasDarkOnSegment(tempLeft, tempRight, tempTop, true);
                if (bottomCleared) {
                    tempTop--;
                    modified = true;
                    topDiff = true;
                } else if (!topDiff) {
                    tempTop--;
                }
            }
            if (tempTop < 0) {
                uninitialized = false;
                break;
            }
            // A pass that moved any side through set cells triggers another pass, since growing
            // one side can expose set cells on the others.
            if (modified) {
                anyFound = true;
            }
        }
        if (!uninitialized || !anyFound) {
            throw ScanException.NOT_FOUND;
        }
        Point bottomLeft = null;
        int lengthToCheck = tempRight - tempLeft;
        int lengthIndex = 1;
        while (lengthIndex < lengthToCheck && bottomLeft == null) {
            // Samples a diagonal from lengthIndex cells above the bottom-left corner to
            // lengthIndex cells right of it. Because lengthIndex grows from 1, cells nearer that
            // corner are tried first.
            bottomLeft = scanForPoint(tempLeft, tempBottom - lengthIndex, tempLeft + lengthIndex, tempBottom);
            lengthIndex++;
        }
        if (bottomLeft == null) {
            throw ScanException.NOT_FOUND;
        } else {
            Point topLeft = null;
            lengthIndex = 1;
            while (lengthIndex < lengthToCheck && topLeft == null) {
                topLeft = scanForPoint(tempLeft, tempTop + lengthIndex, tempLeft + lengthIndex, tempTop);
                lengthIndex++;
            }
            if (topLeft == null) {
                throw ScanException.NOT_FOUND;
            } else {
                Point topRight = null;
                lengthIndex = 1;
                while (lengthIndex < lengthToCheck && topRight == null) {
                    topRight = scanForPoint(tempRight, tempTop + lengthIndex, tempRight - lengthIndex, tempTop);
                    lengthIndex++;
                }
                if (topRight == null) {
                    throw ScanException.NOT_FOUND;
                } else {
                    Point bottomRight = null;
                    lengthIndex = 1;
                    while (lengthIndex < lengthToCheck && bottomRight == null) {
                        bottomRight = scanForPoint(tempRight, tempBottom - lengthIndex, tempRight - lengthIndex, tempBottom);
                        lengthIndex++;
                    }
                    if (bottomRight == null) {
                        throw ScanException.NOT_FOUND;
                    } else if (bottomRight.x < (float) width / 2.0F) {
                        return new Point[]{new Point(topLeft.x - 1.0F, topLeft.y + 1.0F), new Point(bottomLeft.x + 1.0F, bottomLeft.y + 1.0F), new Point(topRight.x - 1.0F, topRight.y - 1.0F), new Point(bottomRight.x + 1.0F, bottomRight.y - 1.0F)};
                    } else {
                        return new Point[]{new Point(topLeft.x + 1.0F, topLeft.y + 1.0F), new Point(bottomLeft.x + 1.0F, bottomLeft.y - 1.0F), new Point(topRight.x - 1.0F, topRight.y + 1.0F), new Point(bottomRight.x - 1.0F, bottomRight.y - 1.0F)};
                    }
                }
            }
        }
    }

    /**
     * Whether a set cell lies at positions u..v along line w; with vertical, w is a row index,
     * otherwise a column index.
     */
    public final boolean hasDarkOnSegment(int u, int v, int w, boolean vertical) {
        int p;
        int y;
        if (vertical) {
            for (y = u; y <= v; ++y) {
                // BitMatrix.get takes (x, y), so with vertical the loop variable is the column and
                // w is the row.
                if (this.matrix.get(y, w)) {
                    return true;
                }
            }
        } else {
            for (p = u; p <= v; ++p) {
                if (this.matrix.get(w, p)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Point scanForPoint(float startX, float startY, float endX, float endY) {
        Point result = null;
        float aa = (float) Math.sqrt((startX - endX) * (startX - endX) + (startY - endY) * (startY - endY));
        // Samples about one point per cell of length, and the loop stops before i reaches moves,
        // so the end point itself is never tested. From (0, 8) to (2, 10) the length is 2.83 and
        // moves is 3, and the samples round to (0, 8), (1, 9) and (1, 9).
        int moves = MathUtils.round(aa);
        float divx = (endX - startX) / moves;
        float divy = (endY - startY) / moves;
        for (int i = 0; i < moves; i++) {
            int testX = MathUtils.round(startX + (i * divx));
            int testY = MathUtils.round(startY + (i * divy));
            if (this.matrix.get(testX, testY)) {
                return new Point(testX, testY);
            }
        }
        return result;
    }
}
