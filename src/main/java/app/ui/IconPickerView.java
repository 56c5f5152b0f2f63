/*
 * Base for a picker row with a title, a subtitle and an arrow icon whose colours and image come
 * from subclass getters. The constructor inflates the layout, binds the three views and then runs
 * applyStyles, so each getter is first read while the superclass is still being constructed.
 * applyStyles treats a null or zero id from any getter as unset and leaves that property as the
 * layout defines it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public abstract class IconPickerView extends BaseCustomView {

    public ImageView arrowImageView;

    /**
     * The subclass getters run from here, before the subclass's own fields are initialised, so
     * they must not depend on those fields.
     */
    public IconPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, null);
        ViewUtils.initView(this);
        inflate(context, R.layout.view_vertical_picker_with_icon, this);
        View arrowView = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(arrowView, "findViewById(R.id.arrowImageView)");
        ImageView imageView = (ImageView) arrowView;
        this.arrowImageView = imageView;
        View titleView = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) titleView);
        View subtitleView = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) subtitleView);
        applyStyles();
    }

    public abstract Integer getArrowColor();

    public abstract Integer getArrowResId();

    public abstract Integer getBackgroundResId();

    @Override
    public final void applyStyles() {
        super.applyStyles();
        // A resource id of 0 means "not set"
        Integer backgroundResId = getBackgroundResId();
        // Example: 0 is turned into null, so no background is set; a non-zero value is read as a
        // colour resource through getColor.
        if (backgroundResId != null && backgroundResId.intValue() == 0) {
            backgroundResId = null;
        }
        if (backgroundResId != null) {
            int colorResId = backgroundResId.intValue();
            setBackgroundColor(getContext().getColor(colorResId));
        }
        Integer arrowResId = getArrowResId();
        if (arrowResId != null && arrowResId.intValue() == 0) {
            arrowResId = null;
        }
        if (arrowResId != null) {
            int imageResId = arrowResId.intValue();
            // Assigned in the constructor before applyStyles is called from there.
            ImageView imageView = this.arrowImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
            imageView.setImageResource(imageResId);
        }
        Integer arrowColor = getArrowColor();
        if (arrowColor != null && arrowColor.intValue() == 0) {
            arrowColor = null;
        }
        if (arrowColor != null) {
            int colorResId = arrowColor.intValue();
            ImageView imageView = this.arrowImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
            // The arrow colour is a colour resource resolved through the context and applied as a
            // colour filter over whatever image the arrow holds.
            imageView.setColorFilter(getContext().getColor(colorResId));
        }
    }
}
