/*
 * Builds a line of text with a separator line, inflated from view_separated_text. The constructor
 * stores the text and separator views and applies the subclass's text size, text color and
 * separator color when they are non-null and non-zero, and the optional background color when it
 * is non-null. Text arrives through setData, and setSeparatorVisible shows or removes the
 * separator.
 */
package app.ui;

import static utils.ContextUtilsKt.resolveAttrValue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class SeparatedTextView extends ConstraintLayout {
    public MaterialTextView textView;
    public View separator;
    /**
     * Last string passed to setData.
     */
    public String data;

    public SeparatedTextView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_separated_text, this);

        View labelView = findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(R.id.textView)");
        this.textView = (MaterialTextView) labelView;

        View separatorView = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(separatorView, "findViewById(R.id.separatorLineView)");
        this.separator = separatorView;

        // Null or 0 keeps the layout's text size and, below, its text color. The abstract getters
        // run inside this constructor, before subclass field initializers, so overrides must not
        // depend on subclass fields.
        Integer textSize = this.getTextSize();
        textSize = textSize != null && textSize == 0 ? null : textSize;
        if (textSize != null) {
            int textSizeResValue = textSize;
            MaterialTextView materialTextView = this.textView;
            if (materialTextView != null) {
                ViewUtils.setTextSizeRes(materialTextView, textSizeResValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        }

        Integer textColor = this.getTextColor();
        textColor = textColor != null && textColor == 0 ? null : textColor;
        if (textColor != null) {
            int textColorAttr = textColor;
            TextView textView = this.textView;
            if (textView != null) {
                Context viewContext = getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                textView.setTextColor(resolveAttrValue(viewContext, textColorAttr));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        }

        Number separatorColor = this.getSeparatorColor();
        // getSeparatorColor returns a primitive int, so only 0 skips this step.
        separatorColor = separatorColor.intValue() != 0 ? separatorColor : null;
        if (separatorColor != null) {
            int separatorColorAttr = separatorColor.intValue();
            View view = this.separator;
            if (view != null) {
                Context viewContext = getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                view.setBackgroundColor(resolveAttrValue(viewContext, separatorColorAttr));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("separator");
                throw null;
            }
        }

        Number backgroundColor = this.getBackgroundColor();
        // Only null skips the background. The default getBackgroundColor returns null, and unlike
        // the values above, a returned 0 is still passed on to resolveAttrValue.
        if (backgroundColor != null) {
            int backgroundColorAttr = backgroundColor.intValue();
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            setBackgroundColor(resolveAttrValue(viewContext, backgroundColorAttr));
        }
    }

    /**
     * Optional override; return a non-null value to color the whole view through resolveAttrValue.
     */
    public Integer getBackgroundColor() {
        return (Integer) null;
    }

    public abstract Integer getTextSize();

    public abstract Integer getTextColor();


    public abstract int getSeparatorColor();


    public final String getData() {
        return this.data;
    }

    /**
     * A null is stored but keeps the text already shown.
     */
    public final void setData(String data) {
        this.data = data;
        if (data != null) {
            this.textView.setText(data);
        }
    }

    public final void setSeparatorVisible(boolean isVisible) {
        View view = this.separator;
        if (view != null) {
            // GONE, not INVISIBLE, so a hidden separator frees its space in the layout.
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("separator");
            throw null;
        }
    }


}
