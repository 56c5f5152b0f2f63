/*
 * Renders one row of a radio-style list: an icon loaded from a URL, a label, a radio icon that
 * swaps between selected and unselected drawables, and a separator line. Subclasses supply those
 * drawables and optional theme colour attributes for the label and separator, with zero meaning
 * keep the layout's colour. The constructor must find all four views before any setter is used,
 * because each setter throws UninitializedPropertyAccessException when its view field is unset.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import kotlin.Unit;
import utils.ContextUtilsKt;
import app.screens.ClickListener;

import com.teltevo.vtbarmenia.R;

public abstract class ImageTextRadioButton extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public boolean checked;
    public AppCompatImageView checkboxImageView;
    public AppCompatTextView checkboxTextView;
    public Function0<Unit> onCheckListener;
    public AppCompatImageView radioButtonView;
    public View separatorLineView;
    public String startIconUrl;
    public String text = "";

    public ImageTextRadioButton(Context context) {
        super(context, null);

        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_image_text_radio_button, this);

        View findViewById = findViewById(R.id.checkboxImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.checkboxImageView)");
        checkboxImageView = (AppCompatImageView) findViewById;

        View findViewById2 = findViewById(R.id.checkboxTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.checkboxTextView)");
        checkboxTextView = (AppCompatTextView) findViewById2;

        View findViewById3 = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.separatorLineView)");
        separatorLineView = findViewById3;

        View findViewById4 = findViewById(R.id.radioButtonView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.radioButtonView)");
        radioButtonView = (AppCompatImageView) findViewById4;

        Number textColor = Integer.valueOf(getTextColor());
        // Zero from getTextColor means keep the layout's text colour; otherwise the attribute is
        // resolved to a colour for the label.
        textColor = textColor.intValue() != 0 ? textColor : null;
        if (textColor != null) {
            int colorRes = textColor.intValue();
            AppCompatTextView appCompatTextView = checkboxTextView;
            if (appCompatTextView == null) {
                // The field was just assigned, so this throw is not reached in practice; the same
                // check guards every view access in this class.
                Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
                throw null;
            }
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            appCompatTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, colorRes));
        }

        Number separator = Integer.valueOf(getSeparatorColor());
        separator = separator.intValue() != 0 ? separator : null;
        if (separator != null) {
            int colorRes = separator.intValue();
            View view = separatorLineView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The separator colour is applied as the line's background, again only for a non-zero
            // attribute.
            view.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context2, colorRes));
        }

        AppCompatImageView view = radioButtonView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButtonView");
            throw null;
        }
        // Only the radio icon gets a click handler here; the handling lives in ClickListener,
        // which receives this button.
        view.setOnClickListener(new ClickListener(25, (ImageTextRadioButton) this));
    }

    public final void setStartIconUrl(String url) {
        startIconUrl = url;
        if (url != null) {
            AppCompatImageView appCompatImageView = checkboxImageView;
            if (appCompatImageView != null) {
                // A null url keeps the previous icon; otherwise loading is handed to
                // ViewUtils.loadImage.
                ViewUtils.loadImage(appCompatImageView, url, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
                throw null;
            }
        }
    }

    public abstract int getSelectedIcon();
    public abstract int getUnselectedIcon();

    public final Function0<Unit> getOnCheckListener() { return onCheckListener; }

    public abstract int getSeparatorColor();

    public final String getStartIconUrl() { return startIconUrl; }

    public abstract int getTextColor();
    
    public final String getText() { return text; }

    /**
     * Stores the state and swaps the radio icon between the subclass's selected and unselected
     * drawables; onCheckListener is not invoked here, so setting state from code fires no
     * callback.
     */
    public final void setChecked(boolean isChecked) {
        checked = isChecked;

        AppCompatImageView appCompatImageView;
        int iconRes;
        if (isChecked) {
            AppCompatImageView appCompatImageView2 = radioButtonView;
            if (appCompatImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioButtonView");
                throw null;
            }
            appCompatImageView = appCompatImageView2;
            iconRes = getSelectedIcon();
        } else {
            AppCompatImageView appCompatImageView3 = radioButtonView;
            if (appCompatImageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioButtonView");
                throw null;
            }
            appCompatImageView = appCompatImageView3;
            iconRes = getUnselectedIcon();
        }
        appCompatImageView.setImageResource(iconRes);
    }

    public final void setOnCheckListener(Function0<Unit> onCheckClickListener) {
        // Replaces any previous listener; passing null clears it.
        onCheckListener = onCheckClickListener;
    }

    public final void setSeparatorVisible(boolean visible) {
        View view = separatorLineView;
        if (view != null) {
            // 0 is VISIBLE and 8 is GONE, so a hidden separator also gives up its layout space.
            view.setVisibility(visible ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
            throw null;
        }
    }

    public final void setText(String s) {
        // The field and the label are kept in step; text starts as the empty string until this is
        // called.
        text = s;

        AppCompatTextView appCompatTextView = checkboxTextView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(s);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
            throw null;
        }
    }
}
