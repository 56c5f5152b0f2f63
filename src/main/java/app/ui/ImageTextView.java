package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;
import app.model.ImageTextData;
import com.teltevo.vtbarmenia.R;
import utils.ContextUtilsKt;

/**
 * A custom view that displays an image and text, with support for theming and customization.
 * It inflates its content from "view_image_text.xml" and allows setting data, icons, and styles.
 */
public abstract class ImageTextView extends ConstraintLayout {

    public TextView textView;
    public ImageView imageView;
    public ImageTextData data;
    public Integer iconSize;

    /**
     * Primary constructor to initialize the view with a context.
     * Sets up the view layout and styles.
     *
     * @param context The context in which the view is created.
     */
    public ImageTextView(Context context) {
        // Passing a null attribute set means no XML attributes reach this view; all styling comes
        // from the subclass hooks below.
        super(context, null);
        // Inflating into this view must come first, because every findViewById below searches the
        // inflated children and would return null otherwise.
        View.inflate(context, R.layout.view_image_text, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.textView);
        // Fails at construction if the layout lacks a textView id, rather than failing later on
        // first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textView)");
        setTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.imageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.imageView)");
        this.imageView = (ImageView) findViewById2;

        // A zero resource ID is treated as "no color", so subclasses return 0 to keep the layout's
        // own text color.
        int textColorRes = getTextColor();
        Integer textColor = textColorRes != 0 ? textColorRes : null;
        if (textColor != null) {
            int intValue = textColor.intValue();
            TextView textView = getTextView();
            Context context2 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The value is resolved as a theme attribute, so getTextColor must return an attribute
            // ID, not a plain color resource.
            textView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, intValue));
        }

        Integer textSize = getTextSize();
        // A size of 0 is treated the same as null, so both mean "keep the layout's text size".
        if (textSize != null && textSize.intValue() == 0) {
            textSize = null;
        }
        if (textSize != null) {
            int intValue2 = textSize.intValue();
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX; getDimension already returns pixels, so
            // passing SP here would scale the size twice.
            getTextView().setTextSize(0, getContext().getResources().getDimension(intValue2));
        }
    }

    /**
     * Provides a text color resource ID for the view's text color.
     * Should be overridden by subclasses to set specific text colors.
     *
     * @return The resource ID of the text color
     */
    public abstract int getTextColor();

    /**
     * Provides an optional dimension resource ID for the text size.
     * Should be overridden by subclasses to set specific text size resources.
     *
     * @return The dimension resource ID or null if not applicable.
     */
    public abstract Integer getTextSize();

    /**
     * Gets the `TextView` used to display the text content.
     *
     * @return The `TextView` associated with the view.
     */
    public final TextView getTextView() {
        TextView textView = this.textView;
        if (textView != null) {
            return textView;
        }
        // Reached only if textView was never assigned; the constructor always sets it, so this
        // guards reads during super construction.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
        throw null;
    }

    /**
     * Sets the `TextView` for the view.
     *
     * @param textView The `TextView` to set for the view.
     */
    public final void setTextView(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.textView = textView;
    }

    /**
     * Sets the data to be displayed in the view.
     * Updates the text and image (if provided) of the view.
     *
     * @param imageTextData The data to set, including text and image information.
     */
    public final void setData(ImageTextData imageTextData) {
        this.data = imageTextData;
        // A null argument clears the stored data but leaves the last shown text and image on
        // screen.
        if (imageTextData != null) {
            getTextView().setText(imageTextData.text);
            String str = imageTextData.imageUrl;
            if (str != null) {
                ImageView imageView = this.imageView;
                if (imageView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
                // Runs before the icon step below, so when both a URL and an icon are given, the
                // icon is applied last and is what the view shows once set.
                ViewUtils.loadImage(imageView, str, null);
            }
            Integer num = imageTextData.imageIcon;
            if (num != null) {
                int intValue = num.intValue();
                ImageView imageView2 = this.imageView;
                if (imageView2 != null) {
                    imageView2.setImageResource(intValue);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
            }
        }
    }

    /**
     * Retrieves the current `ImageTextData` associated with this view.
     *
     * @return The current `ImageTextData`
     */
    public final ImageTextData getData() {
        return this.data;
    }

    /**
     * Gets the size of the icon to be displayed next to the text.
     * This value is used to determine the size of the image icon.
     *
     * @return The dimension resource ID of the icon size, or null if not set.
     */
    public final Integer getIconSize() {
        return this.iconSize;
    }

    /**
     * Sets the size of the icon to be displayed next to the text.
     *
     * @param iconSize The dimension resource ID of the icon size.
     */
    public final void setIconSize(Integer iconSize) {
        this.iconSize = iconSize;
        // Null leaves the current image size unchanged; a non-null value is a dimension resource
        // ID, resolved to pixels and used for both width and height, so the image stays square.
        if (iconSize != null) {
            int intValue = iconSize.intValue();
            ImageView imageView = this.imageView;
            if (imageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            ViewUtils.setWidth(imageView, ViewUtils.dimenToPx(this, intValue));
            ImageView imageView2 = this.imageView;
            if (imageView2 != null) {
                ViewUtils.setHeight(imageView2, ViewUtils.dimenToPx(this, intValue));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
        }
    }

    /**
     * Sets all margins around the image view.
     *
     * @param margin The margin size.
     */
    public final void setImageMargins(int margin) {
        // The margin is passed through unchanged; from this code alone its unit can't be told.
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewUtils.setMargin(imageView, margin);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
    }

    /**
     * Sets the top margin of the image view.
     *
     * @param margin The margin size.
     */
    public final void setImageMarginTop(int margin) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewUtils.setTopMargin(imageView, margin);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
    }

    /**
     * Sets the bottom margin of the image view.
     *
     * @param margin The margin size.
     */
    public final void setImageMarginBottom(int margin) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewUtils.setBottomMargin(imageView, margin);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
    }

    /**
     * Sets the start margin of the image view.
     *
     * @param margin The margin size.
     */
    public final void setImageMarginStart(int margin) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewUtils.setStartMargin(imageView, margin);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
    }

    /**
     * Sets the end margin of the image view.
     *
     * @param margin The margin size.
     */
    public final void setImageMarginEnd(int margin) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewUtils.setEndMargin(imageView, margin);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
    }
}
