/*
 * Row view for a pending transaction, showing an icon, title, subtitle, a signed amount, and
 * approve and decline buttons. The constructor inflates the layout, binds each child through its
 * setter, applies subclass styling, wires the button listeners and starts with NO_STATUS.
 * Subclasses supply resource and theme-attribute ids through the abstract getters, and applyStyles
 * skips any getter that returns 0. setStatus records the status and restyles both buttons. The
 * chosen button is filled with its color and a white icon tint. The other is outlined at one dp
 * over the background color, with the helper color as its tint.
 */
package app.transaction.ui;


import app.observers.StatusClickListener;

import app.observers2.DispatchingClickListener;

import app.ui.BaseCustomView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.ContextUtilsKt;

import utils.ViewUtils;

public abstract class PendingTransactionView extends BaseCustomView {
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Holds the last value given to setAmountText; the text view and its color follow it.
     */
    @Nullable
    public CharSequence amountText;
    /**
     * Holds the last id given to setIcon, kept even when null or 0, though only a nonzero id
     * changes the image.
     */
    @Nullable
    public Integer icon;
    /**
     * Holds the theme attribute id last given to setIconBackgroundColor; it is resolved before it
     * colors the card.
     */
    @Nullable
    public Integer iconBackgroundColor;
    /**
     * Within this class it is only stored and returned.
     */
    @Nullable
    public Function1<? super StatusType, Unit> onStatusChanged;
    /**
     * Starts as NO_STATUS; assign through setStatus so that the buttons are restyled to match.
     */
    @NotNull
    public StatusType status = StatusType.NO_STATUS;
    /**
     * This and the other child views below are bound in the constructor, and their getters throw
     * UninitializedPropertyAccessException if read before that.
     */
    public TextView amountTextView;

    public MaterialButton approveButton;

    public MaterialButton declineButton;

    public MaterialCardView iconCardView;

    public ImageView iconImageView;

    public View separatorLineView;

    /**
     * Null keeps the layout's text size; a subclass may return an id for ViewUtils.setTextSizeRes
     * instead.
     */
    @Nullable
    public Integer getAmountTextSize() {
        return null;
    }

    /**
     * Theme attribute resolved into the approve button's fill while that button is active.
     */
    public abstract int getApproveColor();

    /**
     * Drawable id for the approve button; 0 leaves the layout's icon in place.
     */
    public abstract int getApproveIcon();

    /**
     * Theme attribute for the view background and for inactive button fills; 0 makes applyStyles
     * skip the view background.
     */
    public abstract int getBackgroundColor();

    /**
     * Theme attribute resolved into the decline button's fill while that button is active.
     */
    public abstract int getDeclineColor();

    /**
     * Drawable id for the decline button; 0 leaves the layout's icon in place.
     */
    public abstract int getDeclineIcon();

    /**
     * Color resource id rather than an attribute; it colors the separator, both button strokes and
     * the inactive icon tints.
     */
    public abstract int getHelperColor();

    /**
     * Theme attribute resolved into a color filter on the icon image; 0 leaves the image
     * unchanged.
     */
    public abstract int getIconDrawableColor();

    /**
     * Attribute passed to ViewUtils.setTextColorAttr when the amount text starts with a minus
     * sign.
     */
    public abstract int getNegativeAmountTextColor();

    /**
     * Attribute used for every other amount text, including null.
     */
    public abstract int getPositiveAmountTextColor();

    @Nullable
    public final CharSequence getAmountText() {
        return this.amountText;
    }


    /**
     * The trailing throw null is never reached, since the call before it always throws; the same
     * shape repeats in the other view getters.
     */
    @NotNull
    public final TextView getAmountTextView() {
        TextView textView = this.amountTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        throw null;
    }


    @NotNull
    public final MaterialButton getApproveButton() {
        MaterialButton materialButton = this.approveButton;
        if (materialButton != null) {
            return materialButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("approveButton");
        throw null;
    }

    @NotNull
    public final MaterialButton getDeclineButton() {
        MaterialButton materialButton = this.declineButton;
        if (materialButton != null) {
            return materialButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("declineButton");
        throw null;
    }

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    @Nullable
    public final Integer getIconBackgroundColor() {
        return this.iconBackgroundColor;
    }

    @NotNull
    public final MaterialCardView getIconCardView() {
        MaterialCardView materialCardView = this.iconCardView;
        if (materialCardView != null) {
            return materialCardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
        throw null;
    }

    @NotNull
    public final ImageView getIconImageView() {
        ImageView imageView = this.iconImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
    }

    @Nullable
    public final Function1<StatusType, Unit> getOnStatusChanged() {
        return (Function1<StatusType, Unit>) this.onStatusChanged;
    }

    @NotNull
    public final View getSeparatorLineView() {
        View view = this.separatorLineView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
        throw null;
    }

    @NotNull
    public final StatusType getStatus() {
        return this.status;
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();

        TextView amountTextView = getAmountTextView();
        Integer amountTextSize = getAmountTextSize();
        if (amountTextSize != null) {
            ViewUtils.setTextSizeRes(amountTextView, amountTextSize.intValue());
        }
        // a value of 0 means "not set" for each of the resources below
        Number helperColor = getHelperColor();
        if (!(helperColor.intValue() != 0)) {
            helperColor = null;
        }
        if (helperColor != null) {
            int intValue = helperColor.intValue();
            // The helper color is used as a plain color resource here, while the background and
            // icon colors below go through resolveAttrValue as theme attributes.
            getSeparatorLineView().setBackgroundColor(getContext().getColor(intValue));
            getApproveButton().setStrokeColorResource(intValue);
            getDeclineButton().setStrokeColorResource(intValue);
        }
        Number backgroundColor = getBackgroundColor();
        if (!(backgroundColor.intValue() != 0)) {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            int intValue2 = backgroundColor.intValue();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue2));
        }
        Number iconDrawableColor = getIconDrawableColor();
        if (!(iconDrawableColor.intValue() != 0)) {
            iconDrawableColor = null;
        }
        if (iconDrawableColor != null) {
            int intValue3 = iconDrawableColor.intValue();
            ImageView iconImageView = getIconImageView();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, intValue3));
        }
        Number approveIcon = getApproveIcon();
        if (!(approveIcon.intValue() != 0)) {
            approveIcon = null;
        }
        if (approveIcon != null) {
            getApproveButton().setIcon(getContext().getDrawable(approveIcon.intValue()));
        }
        Number declineIcon = getDeclineIcon();
        // Same zero check as above, folded into one expression.
        Number number = (Number) (!(declineIcon.intValue() != 0) ? null : declineIcon);
        if (number != null) {
            getDeclineButton().setIcon(getContext().getDrawable(number.intValue()));
        }
    }

    /**
     * The color is chosen from the first character only: "-1 200" gets the negative color, while
     * "500", " -5" and null get the positive one.
     */
    public final void setAmountText(@Nullable CharSequence charSequence) {
        this.amountText = charSequence;
        getAmountTextView().setText(this.amountText);
        TextView amountTextView = getAmountTextView();
        CharSequence charSequence2 = this.amountText;
        boolean z = true;
        // For "-250", the first character is '-', so z becomes false and the negative color is
        // used.
        if (!(charSequence2 == null || charSequence2.length() == 0) && charSequence2.charAt(0) == '-') {
            z = false;
        }
        ViewUtils.setTextColorAttr(amountTextView, z ? getPositiveAmountTextColor() : getNegativeAmountTextColor());
    }

    public final void setAmountTextView(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.amountTextView = textView;
    }

    public final void setApproveButton(@NotNull MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<set-?>");
        this.approveButton = materialButton;
    }

    /**
     * Active means no stroke, an approve-color fill and a white icon tint; inactive means a one dp
     * stroke, a background-color fill and the helper color as icon tint.
     */
    private final void setApproveButtonActive(boolean z) {
        MaterialButton approveButton2;
        int i2;
        if (z) {
            getApproveButton().setStrokeWidth(0);
            MaterialButton approveButton3 = getApproveButton();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            approveButton3.setBackgroundTintList(ColorStateList.valueOf(ContextUtilsKt.resolveAttrValue(context, getApproveColor())));
            approveButton2 = getApproveButton();
            i2 = R.color.white;
        } else {
            MaterialButton approveButton4 = getApproveButton();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // dimenToPx turns the oneDp dimension into pixels for the outline width.
            approveButton4.setStrokeWidth(ContextUtilsKt.dimenToPx(context2, R.dimen.oneDp));
            MaterialButton approveButton5 = getApproveButton();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            approveButton5.setBackgroundTintList(ColorStateList.valueOf(ContextUtilsKt.resolveAttrValue(context3, getBackgroundColor())));
            approveButton2 = getApproveButton();
            // If the helper color is 0 the icon tint is left as is.
            i2 = getHelperColor();
        }
        if (i2 != 0) {
            approveButton2.setIconTintResource(i2);
        }
    }

    public final void setDeclineButton(@NotNull MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<set-?>");
        this.declineButton = materialButton;
    }

    /**
     * Mirrors setApproveButtonActive using the decline color; setStatus calls both, so either
     * exactly one button is filled or neither is.
     */
    private final void setDeclineButtonActive(boolean z) {
        MaterialButton declineButton2;
        int i2;
        if (z) {
            getDeclineButton().setStrokeWidth(0);
            MaterialButton declineButton3 = getDeclineButton();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            declineButton3.setBackgroundTintList(ColorStateList.valueOf(ContextUtilsKt.resolveAttrValue(context, getDeclineColor())));
            declineButton2 = getDeclineButton();
            i2 = R.color.white;
        } else {
            MaterialButton declineButton4 = getDeclineButton();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            declineButton4.setStrokeWidth(ContextUtilsKt.dimenToPx(context2, R.dimen.oneDp));
            MaterialButton declineButton5 = getDeclineButton();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            declineButton5.setBackgroundTintList(ColorStateList.valueOf(ContextUtilsKt.resolveAttrValue(context3, getBackgroundColor())));
            declineButton2 = getDeclineButton();
            i2 = getHelperColor();
        }
        if (i2 != 0) {
            declineButton2.setIconTintResource(i2);
        }
    }

    /**
     * A null or 0 id is stored but leaves the current image in place, so it cannot clear the icon.
     */
    public final void setIcon(@Nullable Integer num) {
        this.icon = num;
        if (num != null) {
            int intValue = num.intValue();
            if (intValue != 0) {
                getIconImageView().setImageDrawable(getContext().getDrawable(intValue));
            }
        }
    }

    /**
     * A null or 0 value is stored but leaves the card color as it was.
     */
    public final void setIconBackgroundColor(@Nullable Integer num) {
        this.iconBackgroundColor = num;
        if (num != null) {
            int intValue = num.intValue();
            if (intValue != 0) {
                int intValue2 = intValue;
                MaterialCardView iconCardView = getIconCardView();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                iconCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue2));
            }
        }
    }

    public final void setIconCardView(@NotNull MaterialCardView materialCardView) {
        Intrinsics.checkNotNullParameter(materialCardView, "<set-?>");
        this.iconCardView = materialCardView;
    }

    public final void setIconImageView(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.iconImageView = imageView;
    }

    public final void setOnStatusChanged(@Nullable Function1<? super StatusType, Unit> function1) {
        this.onStatusChanged = function1;
    }

    public final void setSeparatorLineView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.separatorLineView = view;
    }

    /**
     * APPROVED fills approve and outlines decline, DECLINED does the reverse, and NO_STATUS
     * outlines both; decline is styled inside the switch and approve afterwards from z.
     */
    public final void setStatus(@NotNull StatusType statusType) {
        boolean z;
        Intrinsics.checkNotNullParameter(statusType, "value");
        this.status = statusType;
        switch (statusType) {
            case APPROVED:
                setDeclineButtonActive(false);
                z = true;
                break;
            case DECLINED:
                setDeclineButtonActive(true);
                z = false;
                break;
            case NO_STATUS:
                setDeclineButtonActive(false);
                z = false;
                break;
            default:
                return;
        }
        setApproveButtonActive(z);
    }

    /**
     * Views must be bound before applyStyles, because the getters throw on unset views. setStatus
     * comes last so both buttons start inactive.
     */
    public PendingTransactionView(@NotNull Context context) {
        // Only a context is taken, so no XML attributes or style reach the base class.
        super(context, null, null);
        ViewUtils.initView(this);
        // Inflating into this view makes the children reachable by the findViewById calls below.
        View.inflate(context, R.layout.view_pending_transaction, this);
        View findViewById = findViewById(R.id.iconCardView);
        // checkNotNullExpressionValue throws if the layout lacks the id, naming the lookup that
        // failed.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconCardView)");
        setIconCardView((MaterialCardView) findViewById);
        View findViewById2 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById3);
        View findViewById4 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iconImageView)");
        setIconImageView((ImageView) findViewById4);
        View findViewById5 = findViewById(R.id.declineButton);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.declineButton)");
        setDeclineButton((MaterialButton) findViewById5);
        View findViewById6 = findViewById(R.id.approveButton);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.approveButton)");
        setApproveButton((MaterialButton) findViewById6);
        View findViewById7 = findViewById(R.id.amountTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.amountTextView)");
        setAmountTextView((TextView) findViewById7);
        View findViewById8 = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.separatorLineView)");
        setSeparatorLineView(findViewById8);
        applyStyles();
        // Approve and decline clicks go to two separate listener classes, each given this view.
        getApproveButton().setOnClickListener(new DispatchingClickListener(27, this));
        getDeclineButton().setOnClickListener(new StatusClickListener(28, this));
        setStatus(StatusType.NO_STATUS);
    }
}
