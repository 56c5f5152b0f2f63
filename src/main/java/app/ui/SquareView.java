/*
 * View that shrinks itself to a square whose side is the smaller of its normally measured width
 * and height.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class SquareView extends View {
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Example: a measured 200 wide by 120 high becomes 120 by 120, so the square never exceeds
        // the space that normal measuring produced.
        int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
        setMeasuredDimension(min, min);
    }

    public SquareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SquareView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
