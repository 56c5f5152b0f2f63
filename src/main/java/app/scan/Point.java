package app.scan;

/**
 * Encapsulates a point of interest in an image containing a barcode. Typically, this
 * would be the location of a finder pattern or the corner of the barcode, for example.
 */
public class Point {
  public final float x;
  public final float y;

  public Point(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Point) {
      Point point = (Point) other;
      // Coordinates are compared exactly, with no tolerance.
      return x == point.x && y == point.y;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
  }

  @Override
  public final String toString() {
    return "(" + x + ',' + y + ')';
  }

  /**
   * Orders an array of three points in an order [A,B,C] such that AB is less than AC
   * and BC is less than AC, and the angle between BC and BA is less than 180 degrees.
   *
   * @param patterns array of three {@code Point} to order
   */
  public static void orderPatterns(Point[] patterns) {

    // Find distances between pattern centers
    float zeroOneDistance = distance(patterns[0], patterns[1]);
    float oneTwoDistance = distance(patterns[1], patterns[2]);
    float zeroTwoDistance = distance(patterns[0], patterns[2]);

    Point pointA;
    Point pointB;
    Point pointC;
    // Assume one closest to other two is B; A and C will just be guesses at first
    if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
      pointB = patterns[0];
      pointA = patterns[1];
      pointC = patterns[2];
    } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
      pointB = patterns[1];
      pointA = patterns[0];
      pointC = patterns[2];
    } else {
      pointB = patterns[2];
      pointA = patterns[0];
      pointC = patterns[1];
    }

    // Use cross product to figure out whether A and C are correct or flipped.
    // This asks whether BC x BA has a positive z component, which is the arrangement
    // we want for A, B, C. If it's negative, then we've got it flipped around and
    // should swap A and C.
    float bX = pointB.x;
    float bY = pointB.y;
    // The z component of (C − B) × (A − B); e.g. B = (0,0), C = (1,0), A = (0,1) gives 1·1 − 0·0 =
    // 1, so no swap.
    float crossProductZ = ((pointC.x - bX) * (pointA.y - bY)) - ((pointC.y - bY) * (pointA.x - bX));
    // A zero product, as with three collinear points, keeps the current A and C.
    if (crossProductZ < 0.0f) {
      Point temp = pointA;
      pointA = pointC;
      pointC = temp;
    }

    // The result is written back in place over indices 0–2; the array must hold at least three
    // non-null points.
    patterns[0] = pointA;
    patterns[1] = pointB;
    patterns[2] = pointC;
  }

  /**
   * @param pointA    first point
   * @param pointB    second point
   * @return distance between two points
   */
  public static float distance(Point pointA, Point pointB) {
    float xDiff = pointA.x - pointB.x;
    float yDiff = pointA.y - pointB.y;
    // The sum is computed in float, and the double square root is narrowed back to float.
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }
}
