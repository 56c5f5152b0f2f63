/*
 * Builds a fixed-width row, inflated from view_icon_text_horizontal, that shows an icon inside a
 * round card, a label, a trailing arrow and a separator line. The constructor inflates the layout
 * and stores each child view through its setter. It then asks the subclass's getters for text
 * size, colors and arrow icon, and applies only the values that are non-null and non-zero, so 0
 * means "keep what the inflated layout already shows". After construction, setData fills the icon
 * and label, setIconSize resizes the card and icon, and the visibility setters show or remove the
 * separator and arrow. Each child getter throws if that view was never stored.
 */
package app.ui;

import static utils.ViewUtils.dimenToPx;
import static utils.ViewUtils.setHeight;
import static utils.ViewUtils.setWidth;
import static utils.ContextUtilsKt.resolveAttrValue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;
import app.model.IconTextData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class IconTextHorizontalView extends ConstraintLayout {
    /**
     * These three fields back the optional getters below; since each holds 0, a subclass that does
     * not override a getter skips that step in the constructor.
     */
    public final Integer defaultBackgroundColor = 0;
    public final Integer defaultArrowTintColor = 0;
    public final Integer defaultArrowIcon = 0;

    /**
     * Last value passed to setData; a null is stored but leaves the views unchanged.
     */
    public IconTextData data;
    /**
     * Stored by setIconSize; it is handed to dimenToPx the same way R.dimen.iconTextViewWidth is,
     * so it holds a dimension resource id, not pixels.
     */
    public Integer iconSize;
    /**
     * Both flags only record the last value given to their setter; nothing in this class reads
     * them back.
     */
    public boolean separatorVisible;
    public boolean arrowVisible;
    public Integer iconBackgroundDrawableRes;
    public ImageView iconImageView;
    public MaterialTextView textView;
    public View separator;
    public MaterialCardView iconCardView;
    public ImageView arrowImageView;

    public IconTextHorizontalView(Context context) {
        super(context, null);
        // Inflation must come first because every findViewById below needs the children; this view
        // is passed as the root the layout attaches to.
        inflate(context, R.layout.view_icon_text_horizontal, this);
        // Width comes from the iconTextViewWidth dimension and height wraps the content.
        setLayoutParams(new MarginLayoutParams(
                dimenToPx(this, R.dimen.iconTextViewWidth),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        View cardView = findViewById(R.id.iconCardView);
        // Throws NullPointerException with this message if the layout lacks the id, so a missing
        // child fails here and not on first use; the same check follows each lookup below.
        Intrinsics.checkNotNullExpressionValue(cardView, "findViewById(R.id.iconCardView)");
        setIconCardView((MaterialCardView) cardView);

        View iconView = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(R.id.iconImageView)");
        setIconImageView((ImageView) iconView);

        View labelView = findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(R.id.textView)");
        setTextView((MaterialTextView) labelView);

        View arrowView = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(arrowView, "findViewById(R.id.arrowImageView)");
        setArrowImageView((ImageView) arrowView);


        View separatorView = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(separatorView, "findViewById(R.id.separatorLineView)");
        setSeparator(separatorView);


        // Each styling block below follows one pattern: a null or 0 from the getter means "not
        // set" and skips the step. These getters run inside this constructor, before any subclass
        // field initializers, so overrides must not depend on subclass fields.
        Integer textSize = this.getTextSize();
        textSize = (textSize != null && textSize == 0) ? null : textSize;
        if (textSize != null) {
            int textSizeResValue = textSize;
            // Text size is passed as a resource id to setTextSizeRes, not through resolveAttrValue
            // like the colors below.
            ViewUtils.setTextSizeRes(getTextView(), textSizeResValue);
        }

        Integer textColor = this.getTextColor();
        textColor = textColor != null && textColor == 0 ? null : textColor;
        if (textColor != null) {
            int textColorAttr = textColor;
            // Every color value below is passed through resolveAttrValue with the context before
            // it is applied.
            getTextView().setTextColor(resolveAttrValue(context, textColorAttr));
        }

        Integer iconBackgroundColor = this.getIconBackgroundColor();
        iconBackgroundColor = iconBackgroundColor != null && iconBackgroundColor == 0 ? null : iconBackgroundColor;
        if (iconBackgroundColor != null) {
            int iconBackgroundColorAttr = iconBackgroundColor;
            // Colors the round card behind the icon, not the icon drawable itself.
            getIconCardView().setCardBackgroundColor(resolveAttrValue(context, iconBackgroundColorAttr));
        }

        Integer iconTintColor = this.getIconTintColor();
        iconTintColor = iconTintColor != null && iconTintColor == 0 ? null : iconTintColor;
        if (iconTintColor != null) {
            int iconTintColorAttr = iconTintColor;
            getIconImageView().setColorFilter(resolveAttrValue(context, iconTintColorAttr));
        }


        // getSeparatorColor returns a primitive int, so only 0 counts as unset here; there is no
        // null case.
        Integer separatorColor = this.getSeparatorColor();
        separatorColor = separatorColor != 0 ? separatorColor : null;
        if (separatorColor != null) {
            int separatorColorAttr = separatorColor;
            getSeparator().setBackgroundColor(resolveAttrValue(context, separatorColorAttr));
        }

        Integer backgroundColor = this.getBackgroundColor();
        backgroundColor = backgroundColor != null && backgroundColor == 0 ? null : backgroundColor;
        if (backgroundColor != null) {
            int backgroundColorAttr = backgroundColor;
            // Colors the whole row through this layout's own setBackgroundColor.
            setBackgroundColor(resolveAttrValue(context, backgroundColorAttr));
        }

        Integer arrowTintColor = this.getArrowTintColor();
        arrowTintColor = arrowTintColor != null && arrowTintColor == 0 ? null : arrowTintColor;
        if (arrowTintColor != null) {
            int arrowTintColorAttr = arrowTintColor;
            getArrowImageView().setColorFilter(resolveAttrValue(context, arrowTintColorAttr));
        }

        Integer arrowIcon = this.getArrowIcon();
        arrowIcon = arrowIcon != null && arrowIcon == 0 ? null : arrowIcon;
        if (arrowIcon != null) {
            int arrowIconRes = arrowIcon;
            // A non-zero arrow icon replaces the arrow drawable the layout inflated.
            getArrowImageView().setImageResource(arrowIconRes);
        }
    }


    /**
     * Optional override; the default returns defaultBackgroundColor, which is 0, so the background
     * is left alone.
     */
    public Integer getBackgroundColor() {
        return defaultBackgroundColor;
    }

    public Integer getArrowIcon() {
        return defaultArrowIcon;
    }

    public Integer getArrowTintColor() {
        return defaultArrowTintColor;
    }


    /**
     * Required overrides; return null or 0 to keep the layout's value, otherwise a dimension
     * resource id for the size or an id for resolveAttrValue for the colors.
     */
    public abstract Integer getTextSize();

    public abstract Integer getTextColor();


    public abstract Integer getIconTintColor();

    public abstract Integer getIconBackgroundColor();


    /**
     * Primitive int, so a subclass cannot opt out with null and must return 0 instead.
     */
    public abstract int getSeparatorColor();


    public final IconTextData getData() {
        return data;
    }

    /**
     * Stores the data first, then, only for non-null data, loads the icon drawable from its
     * resource id and sets the label.
     */
    public final void setData(IconTextData iconTextData) {
        data = iconTextData;
        if (iconTextData != null) {
            getIconImageView().setImageDrawable(getContext().getDrawable(iconTextData.icon));
            // A null or empty label hides the text view with GONE so it takes no space; for
            // example "" gives GONE and "Pay" gives VISIBLE.
            getTextView().setVisibility(iconTextData.label == null || iconTextData.label.length() == 0 ? GONE : VISIBLE);
            getTextView().setText(iconTextData.label);
        }
    }

    public final Integer getIconSize() {
        return iconSize;
    }

    /**
     * Sizes the icon card to a square of the given dimension and rounds it into a circle with a
     * radius of half its side; null only stores null and keeps the current sizes.
     */
    public final void setIconSize(Integer number) {
        this.iconSize = number;
        if (number != null) {
            int iconSize = number;
            MaterialCardView iconCardView = getIconCardView();
            setWidth(iconCardView, dimenToPx(this, iconSize));
            setHeight(iconCardView, dimenToPx(this, iconSize));
            // Worked example: if dimenToPx returns 48, the card is 48x48 with radius 24.0 and the
            // icon below is 24x24; 49 gives radius 24.5 but an icon of 24, since the icon uses
            // integer division.
            iconCardView.setRadius(dimenToPx(this, iconSize) / 2.0F);

            // the icon takes half of the card's size
            ImageView iconImageView = getIconImageView();
            setWidth(iconImageView, dimenToPx(this, iconSize) / 2);
            setHeight(iconImageView, dimenToPx(this, iconSize) / 2);
        }
    }

    /**
     * GONE, not INVISIBLE, so a hidden separator frees its space in the layout.
     */
    public final void setSeparatorVisible(boolean visible) {
        this.separatorVisible = visible;
        getSeparator().setVisibility(separatorVisible ? VISIBLE : GONE);
    }

    public final void setArrowVisible(boolean visible) {
        arrowVisible = visible;
        getArrowImageView().setVisibility(arrowVisible ? VISIBLE : GONE);
    }

    public final Integer getIconBackgroundDrawableRes() {
        return iconBackgroundDrawableRes;
    }

    /**
     * Non-null replaces the card's background with that drawable resource; null stores null and
     * keeps the current background.
     */
    public final void setIconBackgroundDrawableRes(Integer number) {
        iconBackgroundDrawableRes = number;
        if (number != null) {
            getIconCardView().setBackgroundResource(number);
        }
    }


    /**
     * Returns the stored child or throws UninitializedPropertyAccessException if the constructor
     * has not stored it yet; the trailing throw null only satisfies the compiler. The other child
     * getters below work the same way.
     */
    public final MaterialTextView getTextView() {
        MaterialTextView materialTextView = textView;
        if (materialTextView != null)
            return materialTextView;
        Intrinsics.throwUninitializedPropertyAccessException("textView");
        throw null;
    }

    public final void setTextView(MaterialTextView materialTextView) {
        // Rejects null with an exception, so once the constructor has run the matching getter
        // cannot throw.
        Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
        textView = materialTextView;
    }

    public final ImageView getIconImageView() {
        ImageView imageView = iconImageView;
        if (imageView != null)
            return imageView;
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
    }

    public final void setIconImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        iconImageView = imageView;
    }

    public final View getSeparator() {
        View view = separator;
        if (view != null)
            return view;
        Intrinsics.throwUninitializedPropertyAccessException("separator");
        throw null;
    }

    public final void setSeparator(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        separator = view;
    }

    public final MaterialCardView getIconCardView() {
        MaterialCardView materialCardView = iconCardView;
        if (materialCardView != null)
            return materialCardView;
        Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
        throw null;
    }

    public final void setIconCardView(MaterialCardView materialCardView) {
        Intrinsics.checkNotNullParameter(materialCardView, "<set-?>");
        iconCardView = materialCardView;
    }

    public final ImageView getArrowImageView() {
        ImageView imageView = arrowImageView;
        if (imageView != null)
            return imageView;
        Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
        throw null;
    }

    public final void setArrowImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        arrowImageView = imageView;
    }
}
