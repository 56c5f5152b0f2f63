/*
 * Abstract text view whose subclasses name a text color attribute, a background color attribute
 * and a text size dimension. The constructor resolves and applies them once and centers the text
 * (alignment 4 is TEXT_ALIGNMENT_CENTER). setOnClick stores the callback and registers a
 * DispatchingClickListener built with this view.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.observers2.DispatchingClickListener;
import kotlin.Unit;
import utils.ViewUtils;
import kotlin.jvm.functions.Function0;
import utils.ContextUtilsKt;

public abstract class ClickableTextView
extends AppCompatTextView {
    public static final int Companion;
    public Function0<Unit> onClick;

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(Function0<Unit> function0) {
        this.onClick = function0;
        this.setOnClickListener(new DispatchingClickListener(23, this));
    }

    public abstract int getTextColor();

    public abstract int getBackgroundColor();

    public abstract int getTextSizeRes();

    /**
     * The abstract getters run from this constructor, before any subclass field initializers, so
     * they must return constants rather than subclass state.
     */
    public ClickableTextView(Context context, AttributeSet a) {
        super(context, a);
        ViewUtils.initView(this);
        // Unit 0 is pixels
        this.setTextSize(0, this.getResources().getDimension(this.getTextSizeRes()));
        this.setTextColor(ContextUtilsKt.resolveAttrValue(context, this.getTextColor()));
        this.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, this.getBackgroundColor()));
        this.setTextAlignment(4);
    }

    static {
        Companion = 0;
    }
}
