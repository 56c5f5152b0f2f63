/*
 * Lays out a start icon on a coloured card, a title, a subtitle and an end icon, on top of
 * BaseCustomView, which holds the title and subtitle views. The constructor inflates the layout,
 * assigns all five views, then calls applyStyles, which after the base styling applies subclass
 * colours, fonts, tints, the end icon and the card colour, skipping each one left as 0 or null.
 * setStartIcon sets the start drawable separately from styling.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import utils.ViewUtils;
import androidx.core.content.res.ResourcesCompat;
import utils.ContextUtilsKt;

public abstract class StartIconTextsView extends BaseCustomView {

    /**
     * Card behind the start icon, coloured from getStartIconCardColor.
     */
    public MaterialCardView startIconCardView;
    public ImageView endIconImageView;
    public ImageView startIconImageView;
    /**
     * Last drawable resource id passed to setStartIcon; null when none has been set through it.
     */
    public Integer startIcon;

    static {
        // The class name is resolved once at load time; the result is not kept.
        Reflection.getOrCreateKotlinClass(StartIconTextsView.class).getSimpleName();
    }

    public StartIconTextsView(Context context) {
        super(context, null, null);

        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_start_icon_2texts_end_icon, this);

        View findViewById = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title)");
        // setTitleTextView and setSubtitleTextView are inherited from BaseCustomView, which also
        // supplies the getters applyStyles reads.
        setTitleTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitle)");
        setSubtitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.startIconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.startIconImageView)");
        startIconImageView = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iconCardView)");
        startIconCardView = (MaterialCardView) findViewById4;
        View findViewById5 = findViewById(R.id.endIconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.endIconImageView)");
        endIconImageView = (ImageView) findViewById5;

        // Runs only after all five views are assigned, because applyStyles dereferences them and
        // an unassigned one throws UninitializedPropertyAccessException.
        applyStyles();
    }

    public abstract int getEndIcon();
    public abstract int getEndIconTintColor();
    public abstract int getStartIconCardColor();

    public final Integer getStartIcon() { return startIcon; }
    public abstract int getStartIconTintColor();

    @Override
    public final void applyStyles() {
        // The base styling runs first, so each value applied below is set after it.
        super.applyStyles();

        Number titleTextColor = Integer.valueOf(getTitleColor());
        // Zero from a colour or icon getter means keep what the layout declares.
        titleTextColor = titleTextColor.intValue() == 0 ? null : titleTextColor;
        if (titleTextColor != null) {
            int colorRes = titleTextColor.intValue();
            TextView titleTextView = getTitleTextView();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context, colorRes));
        }

        Number subtitleTextColor = Integer.valueOf(getSubtitleColor());
        subtitleTextColor = subtitleTextColor.intValue() == 0 ? null : subtitleTextColor;
        if (subtitleTextColor != null) {
            int colorRes2 = subtitleTextColor.intValue();
            TextView subtitleTextView = getSubtitleTextView();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, colorRes2));
        }

        // Fonts are nullable font resource ids; null keeps the current typeface.
        Number titleFont = getTitleFont();
        if (titleFont != null) {
            getTitleTextView().setTypeface(ResourcesCompat.getFont(getContext(), titleFont.intValue()));
        }

        Number subtitleFont = getSubtitleFont();
        if (subtitleFont != null) {
            getSubtitleTextView().setTypeface(ResourcesCompat.getFont(getContext(), subtitleFont.intValue()));
        }

        // Tint values are theme attributes, resolved by ViewUtils.setTint rather than
        // here.
        Number startIconTintColorRes = Integer.valueOf(getStartIconTintColor());
        startIconTintColorRes = startIconTintColorRes.intValue() == 0 ? null : startIconTintColorRes;
        if (startIconTintColorRes != null) {
            int colorRes3 = startIconTintColorRes.intValue();
            ImageView imageView = startIconImageView;
            if (imageView != null) {
                ViewUtils.setTint(imageView, colorRes3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("startIconImageView");
                throw null;
            }
        }

        Number endIconTintColorRes = Integer.valueOf(getEndIconTintColor());
        endIconTintColorRes = endIconTintColorRes.intValue() == 0 ? null : endIconTintColorRes;
        if (endIconTintColorRes != null) {
            int colorRes4 = endIconTintColorRes.intValue();
            ImageView imageView2 = endIconImageView;
            if (imageView2 != null) {
                ViewUtils.setTint(imageView2, colorRes4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("endIconImageView");
                throw null;
            }
        }

        Number endIconRes = Integer.valueOf(getEndIcon());
        endIconRes = endIconRes.intValue() == 0 ? null : endIconRes;
        if (endIconRes != null) {
            int iconRes = endIconRes.intValue();
            ImageView imageView3 = endIconImageView;
            if (imageView3 != null) {
                // Context.getDrawable loads the end icon resource and replaces the drawable the
                // layout gave the view.
                imageView3.setImageDrawable(getContext().getDrawable(iconRes));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("endIconImageView");
                throw null;
            }
        }

        // The int result is boxed into a Number so zero can map to null like the other values.
        Number startIconCardColor = getStartIconCardColor();
        Number number = startIconCardColor.intValue() != 0 ? startIconCardColor : null;
        if (number != null) {
            int colorRes5 = number.intValue();
            MaterialCardView cardView = startIconCardView;
            if (cardView != null) {
                Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                // The attribute is resolved to a colour and set as the card background behind the
                // start icon.
                cardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context3, colorRes5));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("startIconCardView");
                throw null;
            }
        }
    }

    public final void setStartIcon(Integer num) {
        // Null is stored but leaves the current icon; a resource id replaces the drawable through
        // Context.getDrawable.
        startIcon = num;
        if (num != null) {
            int iconRes = num.intValue();
            ImageView imageView = startIconImageView;
            if (imageView != null) {
                imageView.setImageDrawable(getContext().getDrawable(iconRes));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("startIconImageView");
                throw null;
            }
        }
    }
}
