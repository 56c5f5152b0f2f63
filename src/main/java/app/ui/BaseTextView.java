/*
 * Base for themed text rows built on RadioButtonView.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import utils.ContextUtilsKt;

/**
 * Text in the theme colour and size a subclass gives, drawn without the radio button mark so it
 * can also stand as a picker option. A text size of 0 keeps the default size.
 */
public abstract class BaseTextView extends RadioButtonView {

    public BaseTextView(Context context) {
        this(context, null);
    }

    /**
     * getTextColor and getTextSizeRes run inside this constructor, before any subclass fields are
     * set, so they must return constants.
     */
    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setTextColor(ContextUtilsKt.resolveAttrValue(context, getTextColor()));
        int textSizeRes = getTextSizeRes();
        if (textSizeRes != 0) {
            // getDimension already returns pixels, so the PX unit keeps them unscaled. For
            // example, 14sp at density 2 is 28px; plain setTextSize would treat 28 as sp and
            // double it.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeRes));
        }
    }

    public abstract int getTextColor();

    public int getTextSizeRes() {
        return 0;
    }
}
