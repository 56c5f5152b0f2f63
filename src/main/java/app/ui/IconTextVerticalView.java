/*
 * Abstract vertical tile with a round icon card above a text label. The constructor inflates the
 * layout, fixes the width from a dimension, then applies text size, text color, icon background
 * and icon tint from the abstract getters. setData fills the icon and label from an IconTextData
 * and hides an empty label. setIconSize and setIconBackgroundDrawableRes restyle the card after
 * construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import app.model.IconTextData;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class IconTextVerticalView extends ConstraintLayout {

    public IconTextData data;

    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public MaterialTextView textView;

    public final IconTextData getData() {
        return data;
    }

    /**
     * Null data only clears the field; the previous icon and text stay on screen. The data's icon
     * is a drawable resource loaded through the context.
     */
    public final void setData(IconTextData data) {
        this.data = data;
        if (data != null) {
            iconImageView.setImageDrawable(getContext().getDrawable(data.icon));
            CharSequence label = data.label;
            // Example: a null or zero-length label gives GONE, so the text takes no space and the
            // icon stands alone; any non-empty label is shown.
            textView.setVisibility(label == null || label.length() == 0 ?
                    View.GONE :
                    View.VISIBLE);
            textView.setText(data.label);
        }
    }

    public abstract int getIconBackgroundColor();

    public Integer iconBackgroundDrawableRes;

    public final Integer getIconBackgroundDrawableRes() {
        return iconBackgroundDrawableRes;
    }

    /**
     * Null leaves the card's current background in place.
     */
    public final void setIconBackgroundDrawableRes(final Integer bgDrawableRes) {
        this.iconBackgroundDrawableRes = bgDrawableRes;
        if (bgDrawableRes != null) {
            int resId = bgDrawableRes.intValue();
            iconCardView.setBackgroundResource(resId);
        }
    }

    public abstract Integer getTextColor();

    public abstract int getIconTintColor();

    /**
     * The abstract getters run here, before subclass field initializers, so they must not rely on
     * subclass state.
     */
    public IconTextVerticalView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_icon_text_vertical, this);
        // Width comes from the iconTextViewWidth dimension and height wraps the content. A parent
        // that passes its own params when adding the view replaces these.
        setLayoutParams(new MarginLayoutParams(ViewUtils.dimenToPx(this, R.dimen.iconTextViewWidth), ViewGroup.LayoutParams.WRAP_CONTENT));
        View findViewById = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconCardView)");
        this.iconCardView = (MaterialCardView) findViewById;
        View findViewById1 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "findViewById(R.id.iconImageView)");
        this.iconImageView = (ImageView) findViewById1;
        View findViewById2 = findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textView)");
        this.textView = (MaterialTextView) findViewById2;

        // Zero and null both mean no text size, which keeps the layout's own size; any other value
        // goes to ViewUtils.setTextSizeRes.
        Integer textSize = getTextSize();
        boolean hasTextSize = textSize != null && textSize != 0;
        if (!hasTextSize) {
            textSize = null;
        }
        if (textSize != null) {
            int size = textSize.intValue();
            ViewUtils.setTextSizeRes(textView, size);
        }
        Integer textColor = getTextColor();
        // A text color of zero or null keeps the layout's color; otherwise the id is resolved with
        // resolveAttrValue.
        boolean hasTextColor = textColor != null && textColor != 0;
        if (!hasTextColor) {
            textColor = null;
        }
        if (textColor != null) {
            int color = textColor.intValue();
            textView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), color));
        }
        // The icon background and tint are applied unconditionally, with no zero check, unlike
        // text size and text color.
        iconCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), getIconBackgroundColor()));
        iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), getIconTintColor()));
    }

    public Integer iconSize;

    public final Integer getIconSize() {
        return iconSize;
    }

    /**
     * One dimension sizes both views. Example: 47px gives a 47 by 47 card with radius 23.5, making
     * it a circle, and integer halving gives a 23 by 23 icon. Null changes nothing.
     */
    public final void setIconSize(final Integer iconSize) {
        this.iconSize = iconSize;
        if (iconSize != null) {
            int size = iconSize.intValue();
            ViewUtils.setWidth(iconCardView, ViewUtils.dimenToPx(this, size));
            ViewUtils.setHeight(iconCardView, ViewUtils.dimenToPx(this, size));
            iconCardView.setRadius(ViewUtils.dimenToPx(this, size) / 2f);
            ViewUtils.setWidth(iconImageView, ViewUtils.dimenToPx(this, size) / 2);
            ViewUtils.setHeight(iconImageView, ViewUtils.dimenToPx(this, size) / 2);
        }
    }

    public abstract Integer getTextSize();
}
