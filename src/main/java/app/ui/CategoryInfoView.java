package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.CategoryInfoData;
import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;
import utils.ContextUtilsKt;

/**
 * A customizable view for displaying category information, including an icon, title, and subtitle.
 * This class provides functionality to set category data and customize the appearance of the view.
 */
public abstract class CategoryInfoView extends BaseCustomView {

    /**
     * The `MaterialCardView` used to display the icon background.
     */
    public MaterialCardView iconCardView;

    /**
     * The `ImageView` used to display the category icon.
     */
    public ImageView iconImageView;

    /**
     * The data representing the category information.
     */
    public CategoryInfoData data;

    /**
     * Provides an abstract method for specifying the icon color resource ID.
     * This allows subclasses to define the color of the category icon.
     *
     * @return The resource ID of the icon color
     */
    public abstract int getIconColor();

    /**
     * Primary constructor for creating the `CategoryInfoView` with a context.
     * Inflates the view layout, initializes UI components, and applies styling based on the subclass implementation.
     *
     * @param context The context in which the view is created.
     */
    public CategoryInfoView(Context context) {
        // Both nulls are passed to the base constructor, so no XML attributes or style are applied
        // here.
        super(context, null, null);
        View.inflate(context, R.layout.view_category_info, this);
        // -2 is WRAP_CONTENT for both width and height. These params replace any the parent
        // supplied before attaching.
        setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));

        View findViewById = findViewById(R.id.titleTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);

        View findViewById2 = findViewById(R.id.subtitleTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);

        View findViewById3 = findViewById(R.id.iconCardView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iconCardView)");
        this.iconCardView = (MaterialCardView) findViewById3;

        View findViewById4 = findViewById(R.id.iconImageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iconImageView)");
        this.iconImageView = (ImageView) findViewById4;

        int iconColorRes = getIconColor();
        // Zero means "not set", so the icon keeps the tint from the layout.
        Integer textColor = iconColorRes != 0 ? iconColorRes : null;
        if (textColor != null) {
            int intValue = textColor.intValue();
            ImageView imageView = this.iconImageView;
            if (imageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
            Context context2 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The tint must be a theme attribute ID, since it goes through resolveAttrValue.
            imageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, intValue));
        }
        // Runs last, after every child reference is assigned, so applyStyles can use them.
        applyStyles();
    }

    /**
     * Sets the category information and updates the UI components to reflect the category data.
     *
     * @param categoryInfoData The data representing the category
     */
    public final void setData(CategoryInfoData categoryInfoData) {
        this.data = categoryInfoData;
        // Null stores null and leaves the previous visuals in place.
        if (categoryInfoData != null) {
            MaterialCardView materialCardView = this.iconCardView;
            if (materialCardView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                throw null;
            }
            Context context = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            // One color attribute drives both the card background and the title text, so they
            // always match.
            materialCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, categoryInfoData.categoryMainColor));
            TextView titleTextView = getTitleTextView();
            Context context2 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, categoryInfoData.categoryMainColor));
            ImageView imageView = this.iconImageView;
            if (imageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
            // iconDrawable must be a valid drawable ID; getDrawable throws for an unknown one.
            imageView.setImageDrawable(getContext().getDrawable(categoryInfoData.iconDrawable));
            setTitle(categoryInfoData.info.title);
            setSubtitle(categoryInfoData.info.subTitle);
        }
    }

    /**
     * Gets the current category information displayed by the view.
     *
     * @return The category information data
     */
    public final CategoryInfoData getData() {
        return this.data;
    }
}
