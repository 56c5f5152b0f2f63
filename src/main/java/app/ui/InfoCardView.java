package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;
import utils.ContextUtilsKt;

/**
 * A customizable card view that displays an icon, title, and value within a material card layout.
 * This class provides functionality to set various styling attributes such as colors, radius,
 * and icon resources.
 */
public abstract class InfoCardView extends MaterialCardView {

    /**
     * The `MaterialTextView` displaying the title text.
     */
    public MaterialTextView titleTextView;

    /**
     * The `MaterialTextView` displaying the value text.
     */
    public MaterialTextView valueTextView;

    /**
     * The `ImageView` for displaying the icon.
     */
    public ImageView iconImageView;

    /**
     * The resource ID for the icon displayed.
     */
    public Integer iconDrawable;

    /**
     * The title text displayed in the card.
     */
    public String title;

    /**
     * The value text displayed in the card.
     */
    public String value;

    /**
     * Provides an abstract method for specifying the icon color resource ID.
     * This allows subclasses to define the color of the icon.
     *
     * @return The resource ID of the icon color.
     */
    public abstract Integer getIconColor();

    /**
     * Provides an abstract method for specifying the text color resource ID.
     * This allows subclasses to define the color of the title and value text.
     *
     * @return The resource ID of the text color.
     */
    public abstract Integer getTextColor();

    /**
     * Provides an abstract method for specifying the background color resource ID.
     * This allows subclasses to define the background color of the card.
     *
     * @return The resource ID of the background color.
     */
    public abstract Integer getBackgroundColor();

    /**
     * Provides an abstract method for specifying the card stroke color resource ID.
     * This allows subclasses to set the stroke color for the card border.
     *
     * @return The resource ID of the card stroke color.
     */
    public abstract Integer getCardStrokeColor();

    /**
     * Provides an abstract method for specifying the card corner radius resource ID.
     * This allows subclasses to set the corner radius for the card.
     *
     * @return The resource ID of the card corner radius.
     */
    public abstract Integer getCardCornerRadius();

    /**
     * Primary constructor for creating the `InfoCardView` with a context.
     * Inflates the view layout, initializes UI components, and applies styling based on the subclass implementation.
     *
     * @param context The context in which the view is created.
     */
    public InfoCardView(Context context) {
        // A null attribute set means styling comes only from the abstract getters.
        super(context, null);
        View.inflate(context, R.layout.view_info_card, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.iconImageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconImageView)");
        this.iconImageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.titleTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.titleTextView)");
        this.titleTextView = (MaterialTextView) findViewById2;
        View findViewById3 = findViewById(R.id.valueTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.valueTextView)");
        this.valueTextView = (MaterialTextView) findViewById3;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.mainLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "findViewById(R.id.mainLayout)");
        // The same padding is applied on all four sides; relative padding keeps start and end
        // correct in right-to-left layouts.
        int dimensionPixelSize = constraintLayout.getResources().getDimensionPixelSize(R.dimen.cardInfoViewPadding);
        constraintLayout.setPaddingRelative(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // Stroke width is fixed at one dp; only the color can be overridden.
        setStrokeWidth(ViewUtils.dimenToPx(this, R.dimen.oneDp));
        // Elevation is zero, so the stroke, not a shadow, outlines the card.
        setCardElevation(0.0f);

        // A zero resource ID means "not set"
        Integer cardCornerRadius = getCardCornerRadius();
        // Each getter may return null or 0 to keep the card's default; both are treated the same.
        if (cardCornerRadius != null && cardCornerRadius.intValue() == 0) {
            cardCornerRadius = null;
        }
        if (cardCornerRadius != null) {
            setRadius(ViewUtils.dimenToPx(this, cardCornerRadius.intValue()));
        }

        Integer backgroundColor = getBackgroundColor();
        if (backgroundColor != null && backgroundColor.intValue() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            Context context2 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The background value must be a theme attribute ID, since it goes through
            // resolveAttrValue.
            setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context2, intValue));
        }

        Integer cardStrokeColor = getCardStrokeColor();
        if (cardStrokeColor != null && cardStrokeColor.intValue() == 0) {
            cardStrokeColor = null;
        }
        if (cardStrokeColor != null) {
            int intValue2 = cardStrokeColor.intValue();
            Context context3 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "context");
            setStrokeColor(ContextUtilsKt.resolveAttrValue(context3, intValue2));
        }

        Integer textColor = getTextColor();
        if (textColor != null && textColor.intValue() == 0) {
            textColor = null;
        }
        if (textColor != null) {
            // One color is applied to both the title and the value text.
            int intValue3 = textColor.intValue();
            MaterialTextView materialTextView = this.titleTextView;
            if (materialTextView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            Context context4 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "context");
            materialTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context4, intValue3));
            MaterialTextView materialTextView2 = this.valueTextView;
            if (materialTextView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueTextView");
                throw null;
            }
            Context context5 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "context");
            materialTextView2.setTextColor(ContextUtilsKt.resolveAttrValue(context5, intValue3));
        }

        Integer iconColor = getIconColor();
        if (iconColor != null && iconColor.intValue() == 0) {
            iconColor = null;
        }
        if (iconColor != null) {
            int intValue4 = iconColor.intValue();
            ImageView imageView = this.iconImageView;
            if (imageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
            Context context6 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "context");
            imageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context6, intValue4));
        }
    }

    /**
     * Gets the current icon drawable resource ID.
     *
     * @return The resource ID of the icon displayed by the view
     */
    public final Integer getIconDrawable() {
        return this.iconDrawable;
    }

    /**
     * Gets the current title text displayed by the view.
     *
     * @return The title text displayed by the view
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Gets the current value text displayed by the view.
     *
     * @return The value text displayed by the view
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * Sets the icon drawable resource for the view.
     *
     * @param num Resource ID for the icon drawable
     */
    public final void setIconDrawable(Integer num) {
        this.iconDrawable = num;
        // Null and 0 both skip updating the image, so the previous icon stays, though the field
        // still stores the given value.
        Integer valueOf = num == null || num.intValue() != 0 ? num : null;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            ImageView imageView = this.iconImageView;
            if (imageView != null) {
                imageView.setImageResource(intValue);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }
    }

    /**
     * Sets the title text for the view.
     *
     * @param str The title text to display in the card
     */
    public final void setTitle(String str) {
        // Null is passed through to the text view, which shows empty text.
        this.title = str;
        MaterialTextView materialTextView = this.titleTextView;
        if (materialTextView != null) {
            materialTextView.setText(str);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    /**
     * Sets the value text for the view.
     *
     * @param str The value text to display in the card
     */
    public final void setValue(String str) {
        this.value = str;
        MaterialTextView materialTextView = this.valueTextView;
        if (materialTextView != null) {
            materialTextView.setText(str);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueTextView");
            throw null;
        }
    }
}
