package r8;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Counts how often the cell state changes along straight lines between two points of a grid.
 */
public final class a_2 {
	
	/**
	 * Result of one line walk: start point a, end point b and the number of state changes c.
	 */
	public static final class a_3 {
		public final ResultPoint a;
		public final ResultPoint b;
		public final int c;

		public a_3(ResultPoint start, ResultPoint end, int crossings) {
			this.a = start;
			this.b = end;
			this.c = crossings;
		}

		@Override
		public final String toString() {
			return a + "/" + b + "/" + c;
		}
	}

	/**
	 * Orders results by their number of state changes.
	 */
	public static final class b_2 implements Comparator<a_3>, Serializable {
		@Override
		public final int compare(a_3 o1, a_3 o2) {
			// Subtraction cannot overflow here because crossing counts are never negative.
			return o1.c - o2.c;
		}
	}

	public final BitMatrix a;
	public final WhiteRectangleDetector b;

	/**
	 * Checks whether point p lies inside the grid; the row with y == 0 counts as outside.
	 */
	public final boolean b(ResultPoint p) {
		return (p.getX() >= 0 && p.getX() < a.getWidth() && p.getY() > 0 && p.getY() < a.getHeight());
	}
	
	/**
	 * Counts how often the cell state changes along the straight line between p0 and p1. The points are floats
	 * but only their integer parts are used.
	 */
	public final a_3 c(ResultPoint p0, ResultPoint p1) {
		int x0 = (int) p0.getX(), y0 = (int) p0.getY(), x1 = (int) p1.getX(), y1 = (int) p1.getY(), tmp;
		// Walking along the longer axis gives one cell per step; swapping x and y makes that axis
		// x.
		final boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
		if (steep){
			tmp = x0; x0 = y0; y0 = tmp;
			tmp = x1; x1 = y1; y1 = tmp;
		}
		final int dx = Math.abs(x1 - x0), dy = Math.abs(y1 - y0);
		// err starts at -dx/2 so the minor coordinate steps at the midpoint, e.g. dx=4, dy=1 steps
		// y after the second cell.
		int err = -dx / 2, ystep = y0 < y1 ? 1 : -1, xstep = x0 < x1 ? 1 : -1;
		// The grid is always read with the original order of x and y, so the swap is undone here.
		boolean wasSet =  a.get(steep ? y0 : x0, steep ? x0 : y0);
		int crossings = 0;
		// The end cell x1 is never visited; equal start and end points give zero crossings.
		for(int x=x0;x != x1;x+=xstep){
			final boolean isSet = a.get(steep ? y0 : x, steep ? x : y0);
	        if(isSet != wasSet){ // state changed
	        	crossings++;
	        	wasSet = isSet;
	        }
			if((err += dy) > 0){
				// Stops the walk once y has reached y1 and would step past it.
				if (y0 == y1) break;
				y0 += ystep;
				err -= dx;
			}
		}
		return new a_3(p0, p1, crossings);
	}

	public a_2(BitMatrix grid) throws NotFoundException {
		this.a = grid;
		this.b = new WhiteRectangleDetector(grid);
	}
	
	/**
	 * Increments the count stored for point, starting at 1 when the point is absent.
	 */
	public static void a(HashMap<ResultPoint,Integer> map, ResultPoint point) {
		final Integer current = map.get(point);
		final int mapped = current != null ? current + 1 : 1;
		map.put(point, mapped);
	}

}
