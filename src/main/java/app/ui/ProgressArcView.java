/*
 * Draws a circular gauge: a background ring sweeping 250 degrees from a 145 degree start, a
 * gradient progress arc over it, and an indicator position at the end of the progress.
 * onSizeChanged sizes the arc bounds to the view and builds the sweep gradient, and onDraw uses
 * both, so drawing relies on a size change having happened first. setProgress and setWideProgress
 * store their value and call invalidate, which leads to onDraw. Each draw recomputes the indicator
 * coordinates and reports them to onProgressIndicatorPositionChanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import utils.ContextUtilsKt;

public abstract class ProgressArcView extends SquareView {
    public final RectF arcBounds;
    public final Paint arcPaint;
    public final Path arcPath;
    public final Paint progressPaint;
    public final int[] gradientColors;
    public final float[] gradientStops;

    public float indicatorX;
    public float indicatorY;
    public int progress;
    public boolean wideProgress;
    public Function2<? super Integer, ? super Integer, Unit> onProgressIndicatorPositionChanged;

    public abstract int getProgressStartColor();
    public abstract int getProgressEndColor();
    public abstract int getBackgroundArcColor();

    public ProgressArcView(Context context) {
        super(context, null, 0);
        arcBounds = new RectF(0f, 0f, 0f, 0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so both paints antialias.
        arcPaint = new Paint(1);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        arcPath = new Path();
        // The gradient colors are resolved once, here, and are not read again afterwards.
        gradientColors = new int[]{
                ContextUtilsKt.resolveAttrValue(context, getProgressStartColor()),
                ContextUtilsKt.resolveAttrValue(context, getProgressEndColor())
        };
        gradientStops = new float[]{0.0f, 0.6944444f};
        // Progress starts at 50, which onDraw turns into a 125 degree sweep.
        progress = 50;
        arcPaint.setColor(ContextUtilsKt.resolveAttrValue(context, getBackgroundArcColor()));

    }

    /**
     * Each progress unit is 2.5 degrees, so 100 fills the whole 250 degree background arc. Values
     * are not clamped, so anything above 100 runs past it.
     */
    private float getSweepProgress() {
        return (float) getProgress() * 2.5f;
    }

    /**
     * Shrinks the arc bounds by the same amount on every side; for example, bounds 0..350 inset by
     * 10 give 10..340.
     */
    public final RectF insetArcBounds(float amount) {
        return new RectF(
                arcBounds.left + amount,
                arcBounds.top + amount,
                arcBounds.right - amount,
                arcBounds.bottom - amount
        );
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int i) {
        progress = i;
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public final Function2<Integer, Integer, Unit> getOnProgressIndicatorPositionChanged() {
        return (Function2<Integer, Integer, Unit>) this.onProgressIndicatorPositionChanged;
    }

    public final void setOnProgressIndicatorPositionChanged(
            Function2<? super Integer, ? super Integer, Unit> textChangeListener) {
        onProgressIndicatorPositionChanged = textChangeListener;
    }

    public final void setWideProgress(boolean z) {
        wideProgress = z;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float w = (float) getWidth() / 2.0f;
        float h = (float) getHeight() / 2.0f;
        float startAngle = 145.0f;
        canvas.rotate(startAngle, w, h);
        this.arcPath.reset();
        this.arcPath.addCircle(w, h, ((float) getWidth()) / 2.5f, Path.Direction.CW);
        // Clipping away a circle of radius width/2.5 turns the filled wedges drawn below into a
        // ring. With width 350, the hole has radius 140 and the ring is 35 pixels thick.
        canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
        canvas.drawArc(arcBounds, 0.0f, 250.0f, true, arcPaint);
        // In narrow mode, the progress wedge is inset by width/35 and then covered from width/15
        // inward by a wedge in the background color, leaving a thinner band. Wide mode draws the
        // progress over the whole ring.
        RectF progressRect = insetArcBounds(wideProgress ? 0f : ((float) getWidth()) / 35.0f);
        canvas.drawArc(progressRect, 0.0f, getSweepProgress(), true, progressPaint);
        RectF transparentRect = insetArcBounds(((float) getWidth()) / 15.0f);
        if (!this.wideProgress) {
            canvas.drawArc(transparentRect, 0.0f, getSweepProgress(), true, arcPaint);
        }
        // Indicator sits at the end of the progress arc, halfway across the ring
        float f3 = transparentRect.width();
        // The canvas rotation does not apply to these numbers, so the 145 degree start is added
        // back. The radius is (progressRect.width + transparentRect.width)/4, the mean of the two
        // arcs' radii. With width 350 in narrow mode this is (330 + 303.33)/4 ≈ 158.3, and at
        // progress 50 the angle is 270 degrees, giving indicatorX 175 and indicatorY ≈ 16.7.
        float xDistanceFromProgressRect = ((float) Math.cos((float) ((startAngle + getSweepProgress()) / ((float) 180) * 3.141592653589793d))) * (progressRect.width() + f3);
        float f4 = 4;
        indicatorX = w + (xDistanceFromProgressRect / f4);
        float f6 = transparentRect.width();
        float secondFloat = progressRect.width();
        indicatorY = h + ((((float) Math.sin((float) ((startAngle + getSweepProgress()) / ((float) 180) * 3.141592653589793d))) * (secondFloat + f6)) / f4);
        Function2<? super Integer, ? super Integer, Unit> textChangeListener = onProgressIndicatorPositionChanged;
        if (textChangeListener != null) {
            textChangeListener.invoke(Integer.valueOf((int) indicatorX), Integer.valueOf((int) indicatorY));
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The sweep gradient is centered on the view, and since shaders follow the canvas
        // transform, it turns with the 145 degree rotation in onDraw. The arc bounds take the new
        // width and height.
        this.progressPaint.setShader(new SweepGradient(((float) getWidth()) / ((float) 2), ((float) getHeight()) / ((float) 2), gradientColors, gradientStops));
        arcBounds.set(0f, 0f, (float) i, (float) i2);
    }
}
