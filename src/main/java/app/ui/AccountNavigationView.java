/*
 * Abstract row view that inflates view_selectable_account_navigation, finds its header, amount,
 * arrow, icon and wrapper children, and styles them from abstract getters each subclass supplies.
 * The constructor binds the child references first and then calls applyStyles, so every child
 * styling reads is already set. After construction the property setters (header text, amount,
 * start icon by resource or URL, icon size) store their value in a public field and push it into
 * the children. A resource id of 0 means "not set" in most steps and leaves whatever the layout
 * defines.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ContextUtilsKt;
import utils.ViewUtils;

/**
 * Subclasses must return values from the abstract getters that do not depend on their own instance
 * fields, because applyStyles runs inside this constructor, before any subclass field initializer
 * has run.
 */
public abstract class AccountNavigationView extends BaseCustomView {

    /**
     * Child view references, assigned once in the constructor; the matching getters throw
     * UninitializedPropertyAccessException if one is read while still null.
     */
    public TextView headerTextView;
    public TextView amountTextView;
    public ImageView arrowImageView;
    public ImageView imageView;
    public ConstraintLayout wrapperLayout;
    /**
     * Last value given to setHeaderStringResourceId, kept even when it is 0 or null and so not
     * shown.
     */
    public @Nullable Integer headerStringResourceId;
    public @Nullable Integer emptyLabelStringResource;
    /**
     * urlStartIcon and startIcon both drive imageView, so whichever setter ran last decides the
     * icon and its visibility.
     */
    public @Nullable String urlStartIcon;
    public @Nullable Integer startIcon;
    public @Nullable CharSequence amount;
    /**
     * Value passed to ViewUtils.dimenToPx to size arrowImageView in both directions; null leaves
     * the arrow's size alone.
     */
    public @Nullable Integer iconSize;

    /**
     * Drawable resource for wrapperLayout's background; 0 keeps the layout's own background.
     */
    public abstract int getBackgroundResourceId();
    public abstract int getHeaderBackgroundResourceId();
    /**
     * Passed to ViewUtils.setTextColorAttr and setTextSizeRes with no zero check, unlike the
     * drawable getters.
     */
    public abstract int getHeaderTextColor();
    public abstract int getHeaderTextSize();
    /**
     * Optional font resource; the default null is still forwarded to ViewUtils.setFontRes.
     */
    public @Nullable Integer getHeaderFont() {
        return null;
    }
    public abstract int getAmountTextColor();
    public abstract int getAmountTextSize();
    public @Nullable Integer getAmountFont() {
        return null;
    }
    /**
     * Drawable for arrowImageView and a tint value for ViewUtils.setTint; a 0 from either getter
     * skips that step.
     */
    public abstract int getArrowIcon();
    public abstract int getArrowTintColor();
    public @Nullable Integer getHeaderStringResourceId() {
        return headerStringResourceId;
    }

    /**
     * Stores the id, then sets header text only for a non-null, non-zero id. Example: 0 is stored
     * but the previous header text stays; null also leaves it, because null passes the test yet
     * yields a null value that the next check skips.
     */
    public void setHeaderStringResourceId(@Nullable Integer newHeaderStringResourceId) {
        headerStringResourceId = newHeaderStringResourceId;
        Integer resourceId = getHeaderStringResourceId();
        boolean z = (resourceId == null || resourceId != 0);
        Number headerStringResourceId = !z ? null : resourceId;
        if (headerStringResourceId != null) {
            int it = headerStringResourceId.intValue();
            getHeaderTextView().setText(getContext().getString(it));
        }
    }

    @Nullable
    public Integer getEmptyLabelStringResource() {
        return emptyLabelStringResource;
    }

    public void setEmptyLabelStringResource(@Nullable Integer emptyLabelStringResource) {
        this.emptyLabelStringResource = emptyLabelStringResource;
    }

    public @Nullable CharSequence getAmount() {
        return amount;
    }

    /**
     * Null hides amountTextView with GONE so it frees its space; any non-null text is set and
     * shown.
     */
    public void setAmount(@Nullable CharSequence newAmount) {
        amount = newAmount;
        // unit stays null only when the non-null branch was skipped, so the second check acts as
        // the else branch.
        Unit unit = null;
        if (newAmount != null) {
            getAmountTextView().setText(amount);
            getAmountTextView().setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getAmountTextView().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the child bound in the constructor; reading it before assignment throws
     * UninitializedPropertyAccessException, so the throw null after that call is not reached.
     */
    public final TextView getAmountTextView() {
        TextView textView = amountTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        throw null;
    }

    /**
     * Null is rejected with an exception, so once assigned the field cannot be cleared through
     * this setter.
     */
    public final void setAmountTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        amountTextView = textView;
    }

    public final TextView getHeaderTextView() {
        TextView textView = headerTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
        throw null;
    }

    public final void setHeaderTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        headerTextView = textView;
    }

    public final ImageView getImageView() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }

    public final void setImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }

    public final ConstraintLayout getWrapperLayout() {
        ConstraintLayout constraintLayout = wrapperLayout;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wrapperLayout");
        throw null;
    }

    public final void setWrapperLayout(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        wrapperLayout = constraintLayout;
    }

    @Nullable
    public final String getUrlStartIcon() {
        return urlStartIcon;
    }

    /**
     * A non-null URL shows imageView before handing loading to ViewUtils.loadImage; null hides it
     * with GONE.
     */
    public final void setUrlStartIcon(@Nullable String newUrlIcon) {
        urlStartIcon = newUrlIcon;
        Unit unit = null;
        if (newUrlIcon != null) {
            getImageView().setVisibility(View.VISIBLE);
            ViewUtils.loadImage(getImageView(), newUrlIcon);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getImageView().setVisibility(View.GONE);
        }
    }

    @Nullable
    public final Integer getStartIcon() {
        return startIcon;
    }

    /**
     * Unlike setUrlStartIcon, 0 counts as no icon: null or 0 hides imageView, any other id is
     * loaded with getContext().getDrawable and shown.
     */
    public final void setStartIcon(@Nullable Integer newIcon) {
        startIcon = newIcon;
        Unit unit = null;
        boolean z = (newIcon != null && newIcon != 0);
        Number startIcon = !z ? null : newIcon;
        if (startIcon != null) {
            int it = startIcon.intValue();
            getImageView().setVisibility(View.VISIBLE);
            getImageView().setImageDrawable(getContext().getDrawable(it));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getImageView().setVisibility(View.GONE);
        }
    }

    public final ImageView getArrowImageView() {
        ImageView imageView = this.arrowImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
        throw null;
    }

    public final void setArrowImageView(ImageView arrowImageView) {
        Intrinsics.checkNotNullParameter(arrowImageView, "<set-?>");
        this.arrowImageView = arrowImageView;
    }

    @Nullable
    public final Integer getIconSize() {
        return iconSize;
    }

    /**
     * Resizes arrowImageView, not imageView, converting the value with ViewUtils.dimenToPx once
     * per axis so the arrow stays square; null is stored but keeps the current size.
     */
    public final void setIconSize(@Nullable Integer iconSizeDp) {
        iconSize = iconSizeDp;
        if (iconSizeDp != null) {
            int it = iconSizeDp.intValue();
            ViewUtils.setWidth(getArrowImageView(), ViewUtils.dimenToPx(this, it));
            ViewUtils.setHeight(getArrowImageView(), ViewUtils.dimenToPx(this, it));
        }
    }

    /**
     * Final so subclasses change appearance only through the getters. It reads all four child
     * references, which the constructor must assign before calling it.
     */
    @Override
    public final void applyStyles() {
        super.applyStyles();
        int backgroundResource = getBackgroundResourceId();
        // Each block below keeps the value only when non-zero, so a 0 from a getter skips that
        // step and leaves the inflated layout's value.
        boolean znotz = (backgroundResource != 0);
        Number backgroundResourceId = !znotz ? null : backgroundResource;
        if (backgroundResourceId != null) {
            int it = backgroundResourceId.intValue();
            getWrapperLayout().setBackground(getContext().getDrawable(it));
        }

        int headerBackgroundResource = getHeaderBackgroundResourceId();
        boolean znotz2 = (headerBackgroundResource != 0);
        Number headerBackgroundResourceId = !znotz2 ? null : headerBackgroundResource;
        if (headerBackgroundResourceId != null) {
            int it = headerBackgroundResourceId.intValue();
            getHeaderTextView().setBackground(getContext().getDrawable(it));
        }

        int arrowIconResource = getArrowIcon();
        boolean znotz3 = (arrowIconResource != 0);
        Number arrowIcon = !znotz3 ? null : arrowIconResource;
        if (arrowIcon != null) {
            int it = arrowIcon.intValue();
            getArrowImageView().setImageDrawable(getContext().getDrawable(it));
        }

        int arrowTintColorResource = getArrowTintColor();
        boolean z4 = (arrowTintColorResource != 0);
        Number arrowTintColor = !z4 ? null : arrowTintColorResource;
        if (arrowTintColor != null) {
            int it = arrowTintColor.intValue();
            ViewUtils.setTint(getArrowImageView(), it);
        }

        // Text color, size and font go to both labels with no check, including a 0 or null from
        // the getters.
        ViewUtils.setTextColorAttr(getHeaderTextView(), getHeaderTextColor());
        ViewUtils.setTextSizeRes(getHeaderTextView(), getHeaderTextSize());
        ViewUtils.setFontRes(getHeaderTextView(), getHeaderFont());

        ViewUtils.setTextColorAttr(getAmountTextView(), getAmountTextColor());
        ViewUtils.setTextSizeRes(getAmountTextView(), getAmountTextSize());
        ViewUtils.setFontRes(getAmountTextView(), getAmountFont());

        ConstraintLayout wrapperLayout2 = getWrapperLayout();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Minimum height comes from R.dimen.bottom_sheet_item_height, so the row stays at least
        // that tall even when the amount is hidden.
        wrapperLayout2.setMinHeight(ContextUtilsKt.dimenToPx(context, R.dimen.bottom_sheet_item_height));
    }

    /**
     * Sets full-width, wrap-content layout params, inflates the layout into this view, then fills
     * the child references; applyStyles comes last because it reads them.
     */
    public AccountNavigationView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        ConstraintLayout.inflate(context, R.layout.view_selectable_account_navigation, this);

        // Title and subtitle views go to setters of BaseCustomView rather than to fields of this
        // class.
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.headerTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.headerTextView)");
        setHeaderTextView((TextView) findViewById3);
        View findViewById4 = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.arrowImageView)");
        setArrowImageView((ImageView) findViewById4);
        View findViewById5 = findViewById(R.id.amountTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.amountTextView)");
        setAmountTextView((TextView) findViewById5);
        View findViewById6 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.iconImageView)");
        setImageView((ImageView) findViewById6);
        View findViewById7 = findViewById(R.id.wrapperLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.wrapperLayout)");
        setWrapperLayout((ConstraintLayout) findViewById7);

        applyStyles();
    }

    /**
     * Delegates with defStyleAttr 0; the context check here runs only after the delegated
     * constructor, since delegation must be the first statement.
     */
    public AccountNavigationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
