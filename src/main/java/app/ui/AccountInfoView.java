/*
 * An abstract card view that shows an account's icon or letter badge with a main and a secondary
 * amount, built on BaseCustomView. The constructor sizes the view from the subclass's width and
 * height dimens, inflates view_account_info, binds each child view to its field, then runs
 * applyStyles once. applyStyles reads the style getters that subclasses implement and applies each
 * one whose value is non-zero, and also non-null where the getter returns Integer, so zero means
 * keep what the layout defines. The content setters for the amounts and the icon write straight
 * into the bound views.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.res.ResourcesCompat;
import utils.ViewUtils;
import utils.ContextUtilsKt;

public abstract class AccountInfoView extends BaseCustomView {
    /**
     * All three defaults are 0, which applyStyles treats as leave unchanged, so the icon tint,
     * icon card and icon card background steps are skipped unless a subclass overrides the
     * matching getter.
     */
    public final Integer defaultIconTintColor = 0;
    public final Integer defaultIconCardColor = defaultIconTintColor;
    public final Integer defaultIconCardBackgroundColor = defaultIconCardColor;

    private CharSequence amount;
    private CharSequence secondaryAmount;

    private @DrawableRes Integer iconResourceId;

    public @NotNull MaterialCardView mainCardView;
    public @NotNull ConstraintLayout mainLayout;
    public @NotNull MaterialCardView iconCardView;
    public @NotNull MaterialTextView letterTextView;
    public @NotNull ImageView iconImageView;
    public @NotNull MaterialTextView amountTextView;
    public @NotNull MaterialTextView secondaryAmountTextView;

    /**
     * These size getters are called from this class's constructor, before a subclass's own field
     * initializers run, so overrides should return resource constants rather than read subclass
     * instance fields.
     */
    @DimenRes
    public abstract int getViewWidth();
    @DimenRes public abstract int getViewHeight();
    @DimenRes public abstract int getMainCardPadding();
    @ColorRes
    public abstract int getCardBackgroundColor();
    @FontRes
    public abstract Integer getMainAmountFont();
    @ColorRes
    public abstract int getAmountsColor();
    @ColorRes
    public abstract int getStrokeColor();
    @ColorRes
    public Integer getIconCardColor() {
        return defaultIconCardColor;
    }
    @ColorRes
    public Integer getIconCardBackgroundColor() {
        return defaultIconCardBackgroundColor;
    }
    @DimenRes public abstract int getIconCardSize();
    @DimenRes public abstract int getIconSize();
    @ColorRes
    public Integer getIconTintColor() {
        return defaultIconTintColor;
    }
    /**
     * Returns null by default, so the main card keeps its layout corner radius; a subclass can
     * return a dimen id to replace it.
     */
    @DimenRes
    public Integer getCornerRadius() {
        return null;
    }

    public final @NotNull MaterialCardView getMainCardView() {
        return mainCardView;
    }

    public final void setMainCardView(@NotNull MaterialCardView materialCardView) {
        this.mainCardView = materialCardView;
    }

    public final @NotNull ConstraintLayout getMainLayout() {
        return mainLayout;
    }

    public final void setMainLayout(@NotNull ConstraintLayout constraintLayout) {
        this.mainLayout = constraintLayout;
    }

    public final @NotNull MaterialCardView getIconCardView() {
        return iconCardView;
    }

    public final void setIconCardView(@NotNull MaterialCardView materialCardView) {
        this.iconCardView = materialCardView;
    }

    public final @NotNull MaterialTextView getLetterTextView() {
        return letterTextView;
    }

    public final void setLetterTextView(@NotNull MaterialTextView textView) {
        this.letterTextView = textView;
    }

    public final @NotNull ImageView getIconImageView() {
        return iconImageView;
    }

    public final void setIconImageView(@NotNull ImageView imageView) {
        this.iconImageView = imageView;
    }

    public final @NotNull MaterialTextView getAmountTextView() {
        return amountTextView;
    }

    public final void setAmountTextView(@NotNull MaterialTextView materialTextView) {
        this.amountTextView = materialTextView;
    }

    public final @NotNull MaterialTextView getSecondaryAmountTextView() {
        return secondaryAmountTextView;
    }

    public final void setSecondaryAmountTextView(@NotNull MaterialTextView materialTextView) {
        this.secondaryAmountTextView = materialTextView;
    }

    public final @DrawableRes Integer getIconResourceId() {
        return this.iconResourceId;
    }

    /**
     * Null only stores the value and leaves the image already shown in place; a non-null id is
     * also loaded into the icon image view at once.
     */
    public final void setIconResourceId(@DrawableRes Integer iconResourceId) {
        this.iconResourceId = iconResourceId;

        if (iconResourceId != null) {
            getIconImageView().setImageResource(iconResourceId);
        }
    }

    public final CharSequence getAmount() {
        return amount;
    }

    /**
     * Stores the text and writes it to the amount view in the same call, so the view always shows
     * the last value passed.
     */
    public final void setAmount(CharSequence value) {
        amount = value;
        getAmountTextView().setText(amount);
    }

    public final CharSequence getSecondaryAmount() {
        return secondaryAmount;
    }

    public final void setSecondaryAmount(CharSequence value) {
        secondaryAmount = value;
        getSecondaryAmountTextView().setText(secondaryAmount);
    }

    /**
     * Order matters: the layout params need the subclass dimens, the binding needs the inflated
     * layout, and applyStyles needs every bound view, because each styling step reaches a child
     * through its getter.
     */
    public AccountInfoView(@NonNull Context context) {
        super(context, null, null);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewUtils.dimenToPx(this, getViewWidth()), ViewUtils.dimenToPx(this, getViewHeight())));
        inflate(context, R.layout.view_account_info, this);

        // Each lookup is cast to its field's type; if the layout lacks one of these ids that field
        // stays null and the first styling step that uses it throws a NullPointerException.
        setTitleTextView((TextView) findViewById(R.id.titleTextView));
        setSubtitleTextView((TextView) findViewById(R.id.subtitleTextView));
        setMainCardView((MaterialCardView) findViewById(R.id.mainCardView));
        setMainLayout((ConstraintLayout) findViewById(R.id.mainConstraintLayout));
        setIconCardView((MaterialCardView) findViewById(R.id.iconCardView));
        setLetterTextView((MaterialTextView) findViewById(R.id.letterTextView));
        setIconImageView((ImageView) findViewById(R.id.iconImageView));
        setAmountTextView((MaterialTextView) findViewById(R.id.amountTextView));
        setSecondaryAmountTextView((MaterialTextView) findViewById(R.id.secondaryAmountTextView));

        applyStyles();
    }

    @Override
    public final void applyStyles() {
        // The base styling runs first, so anything set below on the same view replaces what the
        // base set.
        super.applyStyles();

        Integer iconSize = getIconSize();

        // A size of 0 keeps the icon image's layout size; otherwise one dimen is used for both
        // width and height, keeping the icon square.
        if (iconSize != 0) {

            int size = iconSize;

            ViewUtils.setWidth(getIconImageView(), ViewUtils.dimenToPx(this, size));
            ViewUtils.setHeight(getIconImageView(), ViewUtils.dimenToPx(this, size));
        }

        Integer iconCardSize = getIconCardSize();

        // An icon card size of 0 keeps the size set in the layout.
        if (iconCardSize != 0) {
            ViewUtils.setWidth(getIconCardView(), ViewUtils.dimenToPx(this, iconCardSize));
            ViewUtils.setHeight(getIconCardView(), ViewUtils.dimenToPx(this, iconCardSize));
        }

        Integer mainPadding = getMainCardPadding();

        // Zero keeps the layout's padding; otherwise one dimen is converted once and applied to
        // all four sides of the inner constraint layout, not to the card itself.
        if (mainPadding != 0) {

            int padding = mainPadding;
            int paddingPixels = ViewUtils.dimenToPx(this, padding);

            getMainLayout().setPadding(
                    paddingPixels,
                    paddingPixels,
                    paddingPixels,
                    paddingPixels);
        }

        // Apply main font
        Integer mainFont = getMainAmountFont();
        // Both null and 0 mean no custom font; only the main amount gets the font, and the
        // secondary amount keeps its own typeface.
        if (mainFont != null) {
            if (mainFont != 0) {

                int resourceId = mainFont;

                getAmountTextView().setTypeface(ResourcesCompat.getFont(getContext(), resourceId));
            }
        }

        // Apply amounts color
        Integer amountsColorId = getAmountsColor();

        // The id is treated as a theme attribute and resolved through resolveAttrValue, and the
        // same color goes to both amount views so they always match.
        if (amountsColorId != 0) {

            @AttrRes int colorRes = amountsColorId;

            getAmountTextView().setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
            getSecondaryAmountTextView().setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
        }

        // Apply strokes color
        Integer strokeColorId = getStrokeColor();

        if (strokeColorId != 0) {

            @AttrRes int colorRes = strokeColorId;

            getMainCardView().setStrokeColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
        }

        // Apply icon card color
        Integer iconCardColorId = getIconCardColor();

        // One color drives two things, the icon card's stroke and the letter text, so the letter
        // badge and its border stay the same color.
        if (iconCardColorId != null) {
            if (iconCardColorId != 0) {

                @AttrRes int colorRes = iconCardColorId;

                getIconCardView().setStrokeColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
                getLetterTextView().setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
            }
        }

        // Apply icon card background
        Integer iconCardBackgroundColorId = getIconCardBackgroundColor();

        // Same null-or-zero rule as the other optional colors, written as one condition; the
        // resolved attribute fills the icon card background.
        if (iconCardBackgroundColorId != null && iconCardBackgroundColorId != 0) {
            getIconCardView().setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), iconCardBackgroundColorId));
        }

        // Apply card background
        Integer cardBackgroundColorId = getCardBackgroundColor();

        if (cardBackgroundColorId != 0) {

            @AttrRes int colorRes = cardBackgroundColorId;

            getMainCardView().setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
        }

        // Apply corner radius
        Integer cornerRadiusId = getCornerRadius();

        // getDimension returns the dimen already converted to pixels as a float, which is the unit
        // setRadius takes.
        if (cornerRadiusId != null) {
            if (cornerRadiusId != 0) {

                @DimenRes int radius = cornerRadiusId;

                getMainCardView().setRadius(getResources().getDimension(radius));
            }
        }


        // Apply icon color
        Integer iconColorId = getIconTintColor();

        // The tint is set as a color filter on the image view, so it also colors any drawable that
        // setIconResourceId loads later.
        if (iconColorId != null) {
            if (iconColorId != 0) {

                @AttrRes int colorRes = iconColorId;

                getIconImageView().setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
            }
        }
    }
}
