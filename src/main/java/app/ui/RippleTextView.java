/*
 * A centered, clickable text cell with a ripple background. The constructor stores the click
 * callback and ID, gives the view a ripple drawable, sizes and colors the text, and registers an
 * ActionClickListener bound to this view.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;

import androidx.appcompat.widget.AppCompatTextView;

import app.screens.ActionClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import runnables.RippleHotspotRunnable;
import androidx.core.content.ContextCompat;

@SuppressLint({"ViewConstructor"})
public final class RippleTextView extends AppCompatTextView {
    public static final int DEFAULT_VALUE = 0;
    public Function1<? super Integer, Unit> onSelected;
    public final int viewId;

    public RippleTextView(Context context, int textId, String value, int textColor, PinKeysClickHandler onSelected) {
        super(context, null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.viewId = textId;
        this.onSelected = onSelected;
        // A ColorStateList with one empty state set matches every state, so the ripple always uses
        // color -1, which is opaque white. The ripple has no content and no mask.
        RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{-1}), null, null);
        post(new RippleHotspotRunnable(5, rippleDrawable, this));
        setBackground(rippleDrawable);
        // smaller text on small screens
        int screenSize = getResources().getConfiguration().screenLayout & 15;
        // Unit 2 is scaled pixels. Screen layout size 1 is the small bucket, which gets 14sp
        // instead of 30sp.
        setTextSize(2, screenSize == 1 ? 14.0f : 30.0f);
        setTextColor(ContextCompat.getColor(context, textColor));
        setText(value);
        setId(textId);
        setOnClickListener(new ActionClickListener(15, this));
        // Gravity 17 centers the text both horizontally and vertically.
        setGravity(17);
    }
}
