/*
 * Abstract outlined card that inflates view_add_item, finds its title and icon, and styles itself
 * once in the constructor from abstract getters. Constructor colors are theme attribute ids
 * resolved through ContextUtilsKt.resolveAttrValue, while the dynamic setters take color resource
 * ids read with getContext().getColor. Each dynamic setter overrides what the constructor applied
 * to its part. A value of 0 means "leave as is" in both paths.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ContextUtilsKt;
import utils.ViewUtils;

/**
 * Subclass getters run during this constructor, before subclass fields are initialized, so they
 * must not depend on those fields.
 */
public abstract class AddItemView extends MaterialCardView {

    public @Nullable String title;
    /**
     * Each starts at 0, the value the dynamic setters treat as unset, until its setter is called.
     */
    public @Nullable Integer dynamicTitleColor = 0;
    public @Nullable Integer dynamicOutlineColor = 0;
    public @Nullable Integer dynamicIconTintColor = 0;
    public TextView titleTextView;
    public AppCompatImageView iconImageView;

    @Nullable
    public abstract Integer getTitleColor();
    public abstract int getAddIconResourceId();
    @Nullable
    public Integer getCornerRadius() {
        return null;
    }
    public abstract int getTintColor();

    /**
     * Inflates first, then binds children, since every styling step after that reads titleTextView
     * or iconImageView.
     */
    public AddItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewUtils.initView(this);
        inflate(context, R.layout.view_add_item, this);

        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        titleTextView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iconImageView)");
        iconImageView = (AppCompatImageView) findViewById2;

        Integer titleColor = getTitleColor();
        // A null or 0 title color is skipped, so the layout's own text color stays.
        boolean not0 = ((titleColor != null ? titleColor : 0) != 0);
        Integer titleColor2 = !not0 ? null : titleColor;
        if (titleColor2 != null) {
            int it = titleColor2.intValue();
            TextView textView = titleTextView;
            if (textView != null) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                textView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, it));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }

        int addIconResourceId = getAddIconResourceId();
        boolean not2 = (addIconResourceId != 0);
        Integer addIconRes = !not2 ? null : addIconResourceId;
        if (addIconRes != null) {
            int it2 = addIconRes.intValue();
            AppCompatImageView appCompatImageView = iconImageView;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(it2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }

        // One tint attribute colors both the icon filter and the card outline, keeping them
        // matched until setDynamicOutlineColor or setDynamicIconTintColor changes one of them.
        int tintColorRes = getTintColor();
        boolean not3 = (tintColorRes != 0);
        Integer tintColor = !not3 ? null : tintColorRes;
        if (tintColor != null) {
            int it3 = tintColor.intValue();
            ImageView imageView = iconImageView;
            if (imageView != null) {
                Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                imageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context3, it3));

                Context context4 = getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                setStrokeColor(ContextUtilsKt.resolveAttrValue(context4, it3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }

        // The getter returns a dimension resource id, not a size; null or 0 keeps the card's
        // default radius, otherwise getDimension turns it into pixels as a float.
        Integer cornerRadius = getCornerRadius();
        boolean notZero = (cornerRadius != null && cornerRadius != 0);
        Number cornerRadius2 = !notZero ? null : cornerRadius;
        if (cornerRadius2 != null) {
            int it4 = cornerRadius2.intValue();
            setRadius(getResources().getDimension(it4));
        }

        // Stroke width is fixed at R.dimen.oneDp, truncated to whole pixels by the cast, and the
        // background made transparent, whatever the getters return.
        setStrokeWidth((int) getResources().getDimension(R.dimen.oneDp));
        setBackgroundColor(getContext().getColor(android.R.color.transparent));
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Null is passed through to setText; titleTextView is always assigned once the constructor
     * finishes.
     */
    public final void setTitle(@Nullable String newTitle) {
        title = newTitle;
        TextView textView = titleTextView;
        if (textView != null) {
            textView.setText(newTitle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    @Nullable
    public final Integer getDynamicTitleColor() {
        return dynamicTitleColor;
    }

    /**
     * Stores the value even when 0 or null but recolors the title only for a non-zero id, so
     * passing 0 keeps the last color.
     */
    public final void setDynamicTitleColor(@Nullable Integer newColorRes) {
        dynamicTitleColor = newColorRes;
        boolean not0 = ((newColorRes != null ? newColorRes : 0) != 0);
        Integer dynamicTitleColor = !not0 ? null : newColorRes;
        if (dynamicTitleColor != null) {
            int it = dynamicTitleColor.intValue();
            TextView textView = titleTextView;
            if (textView != null) {
                textView.setTextColor(getContext().getColor(it));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }
    }

    @Nullable
    public final Integer getDynamicOutlineColor() {
        return dynamicOutlineColor;
    }

    /**
     * Overwrites the stroke color set from getTintColor in the constructor; 0 or null keeps it.
     */
    public final void setDynamicOutlineColor(@Nullable Integer newColorRes) {
        dynamicOutlineColor = newColorRes;
        boolean not0 = ((newColorRes != null ? newColorRes : 0) != 0);
        Integer dynamicOutlineColor = !not0 ? null : newColorRes;
        if (dynamicOutlineColor != null) {
            int it = dynamicOutlineColor.intValue();
            setStrokeColor(getContext().getColor(it));
        }
    }

    @Nullable
    public final Integer getDynamicIconTintColor() {
        return dynamicIconTintColor;
    }

    /**
     * Replaces only the icon color filter; the outline keeps its color.
     */
    public final void setDynamicIconTintColor(@Nullable Integer newColorRes) {
        dynamicIconTintColor = newColorRes;
        boolean not0 = ((newColorRes != null ? newColorRes : 0) != 0);
        Integer dynamicIconColor = !not0 ? null : newColorRes;
        if (dynamicIconColor != null) {
            int it = dynamicIconColor.intValue();
            ImageView imageView = iconImageView;
            if (imageView != null) {
                imageView.setColorFilter(getContext().getColor(it));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }
    }
}
