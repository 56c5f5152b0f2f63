/*
 * Renders a beneficiary picker row, inflated from view_select_beneficiary, with a label, the
 * beneficiary's name, account info, a picture in a card, a border and an arrow. The constructor
 * binds each child view into a field and then calls applyStyles. applyStyles reads the abstract
 * style getters a subclass supplies and applies text, colours, drawables and hints. setData then
 * switches the row between an empty state, which shows the name hint and the account-info hint,
 * and a filled state, which shows the beneficiary's name, account info and picture. A child view
 * has to be bound before either method touches it, because reading a field that is still null
 * throws.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import androidx.core.content.ContextCompat;
import utils.ViewUtils;
import app.model.BeneficiaryData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

/**
 * Subclasses supply the style getters below. Each returns a resource id or a theme attribute id,
 * and null or 0 means applyStyles leaves that part of the row unchanged.
 */
public abstract class BeneficiaryView extends BaseCustomView {

    public final BeneficiaryData getData() {
        return this.beneficiary;
    }

    /**
     * Stores data and lays the row out for it. With null, only the name hint shows and the
     * account-info view gets the hint text. With a beneficiary, the title, subtitle and picture
     * card show, the hint is gone, and the name and account info are filled in.
     */
    public final void setData(BeneficiaryData data) {
        this.beneficiary = data;
        MaterialTextView hintView = this.nameHintTextView;
        if (hintView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nameHintTextView");
            hintView = null;
        }

        // 0 is View.VISIBLE and 8 is View.GONE, so the hint always takes the opposite state from
        // the title, subtitle and picture card.
        hintView.setVisibility(data == null ? 0 : 8);
        this.getTitleTextView().setVisibility(this.beneficiary != null ? 0 : 8);
        this.getSubtitleTextView().setVisibility(this.beneficiary != null ? 0 : 8);
        MaterialCardView cardView = this.pictureCardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pictureCardView");
            cardView = null;
        }

        cardView.setVisibility(this.beneficiary != null ? 0 : 8);
        Unit result;
        // result becomes Unit only on the non-null branch, so the check further down runs the hint
        // fallback exactly when no beneficiary is set.
        BeneficiaryData item = this.beneficiary;
        if (item != null) {
            // The name goes to the subtitle view. The title keeps the label text that applyStyles
            // set.
            this.setSubtitle(item.name);
            MaterialTextView infoView = this.accountInfoTextView;
            if (infoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountInfoTextView");
                infoView = null;
            }

            infoView.setText(item.accountInfo);
            // A non-empty pictureUrl is loaded into the image over a transparent card. An empty
            // one shows the person-outline icon on an azure card, so the card colour always
            // matches which image is in use.
            if (item.pictureUrl.length() != 0) {
                MaterialCardView pictureCard = this.pictureCardView;
                if (pictureCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pictureCardView");
                    pictureCard = null;
                }

                Context context = this.getContext();
                // Without this reset, an azure fill left by an earlier call with an empty URL
                // would stay behind the loaded picture.
                pictureCard.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                ImageView pictureView = this.pictureImageView;
                if (pictureView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pictureImageView");
                    pictureView = null;
                }

                ViewUtils.loadImage(pictureView, item.pictureUrl);
            } else {
                ImageView pictureView = this.pictureImageView;
                if (pictureView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pictureImageView");
                    pictureView = null;
                }

                pictureView.setImageResource(R.drawable.ic_baseline_person_outline);
                MaterialCardView pictureCard = this.pictureCardView;
                if (pictureCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pictureCardView");
                    pictureCard = null;
                }

                Context context = this.getContext();
                pictureCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAzureBlue));
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // Writes the hint back into the account-info view, replacing any account info left from a
        // beneficiary shown before.
        if (result == null) {
            MaterialTextView infoView = this.accountInfoTextView;
            if (infoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountInfoTextView");
                infoView = null;
            }

            Context context = this.getContext();
            Integer accountInfoHint = this.getAccountInfoHint();
            infoView.setText(context.getString(accountInfoHint != null ? accountInfoHint : 0));
        }

    }

    /**
     * Theme attribute for the arrow tint. applyStyles passes it through resolveAttrValue and
     * applies it as a colour filter.
     */
    public abstract Integer getArrowColor();

    /**
     * Drawable resource for the arrow image.
     */
    public abstract Integer getArrowResId();

    /**
     * Background resource for the whole row. It is used as a resource id directly, unlike the
     * colour getters.
     */
    public abstract Integer getBackgroundResId();

    /**
     * Theme attribute for the border view's background colour.
     */
    public abstract Integer getBorderColor();

    /**
     * String resource that applyStyles sets as the row title.
     */
    public abstract Integer getLabel();

    /**
     * String resource shown in the account-info view while no beneficiary is set. It is read both
     * in applyStyles and in the empty branch of setData.
     */
    public abstract Integer getAccountInfoHint();

    /**
     * String resource for the name hint view.
     */
    public abstract Integer getNameHint();

    @Override
    public final void applyStyles() {
        super.applyStyles();
        // A style value of 0 means "not set" and leaves the view unchanged.
        Number titleColor = this.getTitleColor();
        // getTitleColor is read with no null check, so it has to return a non-null Number. Here it
        // colours the account-info text, not the title.
        Integer styleValue = titleColor.intValue() != 0 ? (Integer) titleColor : null;

        int resId;
        if (styleValue != null) {
            resId = styleValue;
            MaterialTextView infoView = this.accountInfoTextView;
            if (infoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountInfoTextView");
                infoView = null;
            }

            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            infoView.setTextColor(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        styleValue = this.getBackgroundResId();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            this.setBackgroundResource(resId);
        }

        styleValue = this.getArrowResId();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            ImageView arrowView = this.arrowImageView;
            if (arrowView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                arrowView = null;
            }

            arrowView.setImageResource(resId);
        }

        styleValue = this.getLabel();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            this.setTitle(this.getContext().getString(resId));
        }

        styleValue = this.getNameHint();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            MaterialTextView hintView = this.nameHintTextView;
            if (hintView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nameHintTextView");
                hintView = null;
            }

            hintView.setText(resId);
        }

        styleValue = this.getAccountInfoHint();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            MaterialTextView infoView = this.accountInfoTextView;
            if (infoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountInfoTextView");
                infoView = null;
            }

            // Puts the hint into the account-info view before any data arrives. setData replaces
            // it once a beneficiary is set.
            infoView.setText(resId);
        }

        styleValue = this.getBorderColor();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            View border = this.borderView;
            if (border == null) {
                Intrinsics.throwUninitializedPropertyAccessException("borderView");
                border = null;
            }

            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            border.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        styleValue = this.getArrowColor();

        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            ImageView arrowView = this.arrowImageView;
            if (arrowView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                arrowView = null;
            }

            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            arrowView.setColorFilter(ContextUtilsKt.resolveAttrValue(context, resId));
        }

    }

    /**
     * Current beneficiary, where null means the empty state. Assigning the field directly skips
     * the view updates that setData performs.
     */
    public BeneficiaryData beneficiary;

    /**
     * These child views are bound once in the constructor. Any later read of one that is still
     * null throws.
     */
    public MaterialTextView accountInfoTextView;

    public MaterialTextView nameHintTextView;

    public ImageView pictureImageView;

    public MaterialCardView pictureCardView;

    public View borderView;

    public ImageView arrowImageView;

    /**
     * Sizes the row to full width, with a height taken from the iconTextViewWidth dimension. It
     * then inflates the layout into itself, binds the children and styles them.
     */
    public BeneficiaryView(Context context) {
        super(context, null, null);
        this.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.iconTextViewWidth)));
        View.inflate(context, R.layout.view_select_beneficiary, this);
        View view = this.findViewById(R.id.labelTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.labelTextView)");
        // The title and subtitle views go through the base class setters, so the base class's
        // setTitle and setSubtitle write to the label and the name views.
        this.setTitleTextView((TextView) view);
        view = this.findViewById(R.id.beneficiaryNameTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.beneficiaryNameTextView)");
        this.setSubtitleTextView((TextView) view);
        view = this.findViewById(R.id.nameHintTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.nameHintTextView)");
        this.nameHintTextView = (MaterialTextView) view;
        view = this.findViewById(R.id.accountInfoTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.accountInfoTextView)");
        this.accountInfoTextView = (MaterialTextView) view;
        view = this.findViewById(R.id.pictureCardView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pictureCardView)");
        this.pictureCardView = (MaterialCardView) view;
        view = this.findViewById(R.id.pictureImageView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pictureImageView)");
        this.pictureImageView = (ImageView) view;
        view = this.findViewById(R.id.borderView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.borderView)");
        this.borderView = view;
        view = this.findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.arrowImageView)");
        this.arrowImageView = (ImageView) view;
        // applyStyles must come last because it reads the fields bound above. It also calls the
        // subclass's style getters before the subclass's own field initialisers have run, so those
        // getters must not depend on subclass fields.
        this.applyStyles();
    }
}
