/*
 * Abstract horizontal progress bar whose subclasses supply a color id and a height dimension. Both
 * constructors read these, pass the color through resolveAttrValue, tint the progress drawable
 * with the result, stretch the bar's drawing vertically by 1.3 and set the minimum height in
 * pixels.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

public abstract class ColoredProgressBar extends ProgressBar {

    /**
     * Called during construction, before subclass field initializers run. The returned id goes
     * through resolveAttrValue before tinting.
     */
    public abstract int getProgressBarColor();

    /**
     * A dimension resource id converted with getDimensionPixelSize. An id that is not a dimension
     * makes the resource lookup throw.
     */
    public abstract int getProgressBarHeight();

    public ColoredProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.progressBarStyleHorizontal);

        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the three-argument constructor, this one also rejects a null attribute set.
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        // Scaling affects drawing only; the measured height is still governed by the layout and
        // the setMinimumHeight call below.
        setScaleY(1.3f);

        int progressBarColor = getProgressBarColor();
        Drawable drawable = getProgressDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "progressDrawable");

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        int colorInt = ContextUtilsKt.resolveAttrValue(context2, progressBarColor);

        CommonUtilsKt.tintDrawable(drawable, colorInt);
        int progressBarHeight = getProgressBarHeight();

        setMinimumHeight(getResources().getDimensionPixelSize(progressBarHeight));

    }

    // The given style attribute is ignored; the horizontal progress bar style is always used.
    public ColoredProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, android.R.attr.progressBarStyleHorizontal);

        Intrinsics.checkNotNullParameter(context, "context");

        setScaleY(1.3f);

        int progressBarColor = getProgressBarColor();
        Drawable drawable = getProgressDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "progressDrawable");

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        int colorInt = ContextUtilsKt.resolveAttrValue(context2, progressBarColor);

        CommonUtilsKt.tintDrawable(drawable, colorInt);
        int progressBarHeight = getProgressBarHeight();

        setMinimumHeight(getResources().getDimensionPixelSize(progressBarHeight));

    }
}
