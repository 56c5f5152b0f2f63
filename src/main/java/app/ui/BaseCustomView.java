/*
 * Base for a layout holding a title and a subtitle TextView. Subclasses inject the two views
 * through the setters; setTitle and setSubtitle then push text into them, and applyStyles restyles
 * them from the overridable getters. Colors and text sizes are applied only when their getter
 * gives a non-zero value. The color getters are abstract, while the font and size getters return
 * null by default, so nothing changes unless a subclass overrides them. The views must be set
 * before any text setter, setSubtitleVisible or applyStyles runs, because each of these
 * dereferences them.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.res.ResourcesCompat;

public abstract class BaseCustomView extends ConstraintLayout {
    protected TextView titleTextView;
    protected TextView subtitleTextView;

    protected CharSequence title;
    protected CharSequence subtitle;

    public Integer getTitleTextSize() {
        return null;
    }
    public abstract int getTitleColor();
    public Integer getTitleFont() {
        return null;
    }

    public abstract int getSubtitleColor();
    public Integer getSubtitleFont() {
        return null;
    }
    public Integer getSubtitleTextSize() {
        return null;
    }

    /**
     * The third argument is ignored; this constructor always passes 0 as the default style
     * attribute to ConstraintLayout.
     */
    public BaseCustomView(Context context, AttributeSet attributeSet, Object defaultArg) {
        super(context, attributeSet, 0);
    }

    public final TextView getTitleTextView() {
        return this.titleTextView;
    }

    public final void setTitleTextView(TextView textView) {
        titleTextView = textView;
    }

    public final TextView getSubtitleTextView() {
        return this.subtitleTextView;
    }

    public final void setSubtitleTextView(TextView textView) {
        subtitleTextView = textView;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    /**
     * Stores the text and writes it straight into the title view, so the view must already be
     * assigned.
     */
    public void setTitle(CharSequence charSequence) {
        title = charSequence;
        getTitleTextView().setText(title);
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(CharSequence charSequence) {
        subtitle = charSequence;
        getSubtitleTextView().setText(subtitle);
    }

    /**
     * A null argument leaves the current visibility untouched. False uses GONE, so the subtitle
     * stops taking layout space.
     */
    public final void setSubtitleVisible(Boolean visible) {
        if (visible != null) {
            getSubtitleTextView().setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Every value goes through the same pattern: 0 becomes null, and null means the view is left
     * as it is. Colors pass through ContextUtilsKt.resolveAttrValue before being set.
     */
    public void applyStyles() {
        Integer titleColor = getTitleColor();
        if (titleColor != null && titleColor == 0) {
            titleColor = null;
        }
        if (titleColor != null) {
            int color = titleColor;
            TextView titleTextView = getTitleTextView();
            Context context = getContext();
            titleTextView.setTextColor(utils.ContextUtilsKt.resolveAttrValue(context, color));
        }
        Integer subtitleColor = getSubtitleColor();
        if (subtitleColor != null && subtitleColor == 0) {
            subtitleColor = null;
        }
        if (subtitleColor != null) {
            int color = subtitleColor;
            TextView subtitleTextView = getSubtitleTextView();
            Context context = getContext();
            subtitleTextView.setTextColor(utils.ContextUtilsKt.resolveAttrValue(context, color));
        }
        // Fonts skip only null; unlike colors and sizes, 0 is passed on to ResourcesCompat.
        Integer titleFont = getTitleFont();
        if (titleFont != null) {
            int font = titleFont;
            getTitleTextView().setTypeface(ResourcesCompat.getFont(getContext(), font));
        }
        Integer subtitleFont = getSubtitleFont();
        if (subtitleFont != null) {
            int font = subtitleFont;
            getSubtitleTextView().setTypeface(ResourcesCompat.getFont(getContext(), font));
        }

        Integer titleTextSize = getTitleTextSize();
        if (titleTextSize != null && titleTextSize == 0) {
            titleTextSize = null;
        }
        if (titleTextSize != null){
            int size = titleTextSize;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that returns
            // the dimension resource already converted to pixels.
            getTitleTextView().setTextSize(0, getContext().getResources().getDimension(size));
        }
        Integer subtitleTextSize = getSubtitleTextSize();
        if (subtitleTextSize != null && subtitleTextSize == 0) {
            subtitleTextSize = null;
        }
        if (subtitleTextSize != null) {
            int size = subtitleTextSize;
            getSubtitleTextView().setTextSize(0, getContext().getResources().getDimension(size));
        }
    }

    /**
     * Delegates to the Object overload, so views created with attributes always get default style
     * attribute 0.
     */
    public BaseCustomView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, null);
    }

    public BaseCustomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
