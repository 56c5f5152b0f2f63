/*
 * Shows a random eight-character code of digits and capital letters with nine random straight
 * lines over it, in a custom view meant to be subclassed. Each size change, and each refresh call,
 * runs generateCode, which picks the characters, reports the code to the optional listener,
 * replaces code and dots, then calls invalidate so onDraw paints them. One Paint, built in the
 * constructor from the subclass's colour attribute and text-size dimension, draws both the text
 * and the lines.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.Pair;
import kotlin.Unit;
import utils.ContextUtilsKt;

public abstract class CaptchaView extends View {

    /**
     * Set to (0, 0, width, height) on every size change.
     */
    public final RectF bounds = new RectF(0f, 0f, 0f, 0f);
    public String code;
    /**
     * Nine segments, each a pair of (x, y) endpoints in view pixels; null until the first
     * generation, which is why onDraw checks it.
     */
    public ArrayList<Pair<Pair<Float, Float>, Pair<Float, Float>>> dots;
    public Function1<? super String, Unit> newCodeListener;
    public final Paint paint;

    public CaptchaView(Context context) {
        super(context, null);

        Paint paint = new Paint();
        // Called from the constructor, so getMainColor and getCaptchaTextSize run before any
        // subclass field initialisers and should not depend on subclass fields.
        paint.setColor(ContextUtilsKt.resolveAttrValue(context, getMainColor()));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getTextSizePixels());
        this.paint = paint;

        code = "";
    }

    public abstract int getCaptchaTextSize();
    public abstract int getMainColor();

    public final Function1<String, Unit> getOnNewCodeGenerated() { return (Function1<String, Unit>) newCodeListener; }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // The baseline is the average of view height and text size: height 100 and text size 40
        // put the baseline at 70, so the glyphs span about 30 to 70 and sit near the middle.
        canvas.drawText(code, 25f, (getHeight() + getTextSizePixels()) / 2, paint);

        if (dots != null) {
            for (Pair<Pair<Float, Float>, Pair<Float, Float>> line : dots) {
                canvas.drawLine(line.getFirst().getFirst(), line.getFirst().getSecond(),
                        line.getSecond().getFirst(), line.getSecond().getSecond(), paint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        bounds.set(0f, 0f, w, h);
        // Regenerating here makes the random line endpoints fit the new width and height.
        generateCode();
    }

    public final void setOnNewCodeGenerated(Function1<? super String, Unit> listener) {
        newCodeListener = listener;
    }

    // Builds an eight-character code and nine random noise lines, then redraws.
    public final void refresh() {
        generateCode();
    }

    public final void generateCode() {
        String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        String newCode = "";
        int k = 0;
        for (int i = 0; i < 8; i++) {
            newCode += CHARS.charAt(Random.Default.nextInt(CHARS.length()));
        }

        // The listener runs before code is updated, so during the callback the field still holds
        // the previous code.
        Function1<? super String, Unit> listener = newCodeListener;
        if (listener != null) {
            listener.invoke(newCode);
        }

        code = newCode;

        ArrayList<Pair<Pair<Float, Float>, Pair<Float, Float>>> lines = new ArrayList<>();
        while (k < 9) {
            lines.add(new Pair<>(getRandomDot(), getRandomDot()));
            k += 1;
        }
        dots = lines;

        invalidate();
    }

    private final Pair<Float, Float> getRandomDot() {
        return new Pair<>(getRandomX(), getRandomY());
    }

    private final float getRandomX() {
        // nextFloat lies in [0, 1), so x falls in [0, width); before layout the width is 0 and
        // every point sits on x = 0.
        return Random.Default.nextFloat() * getWidth();
    }

    private final float getRandomY() {
        return Random.Default.nextFloat() * getHeight();
    }

    private final float getTextSizePixels() {
        // Resolves the subclass's dimension resource to whole pixels.
        return getResources().getDimensionPixelSize(getCaptchaTextSize());
    }
}
