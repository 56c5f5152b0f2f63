/*
 * Builds a card, inflated from view_icon_2texts_button_vertical, that holds an icon, a title, a
 * subtitle and an action button. The constructor stores the four child views, then asks the
 * subclass for corner radius, text sizes, button settings and icon. It applies the optional values
 * only when they are non-null and non-zero, while the button settings are always applied. Content
 * and colors arrive later through setData, and the click handler through setOnButtonClicked, which
 * hands it straight to the button. Each child access throws if that field was never assigned.
 */
package app.ui;

import static utils.ViewUtils.initView;
import static utils.ContextUtilsKt.resolveAttrValue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import utils.ViewUtils;
import app.model.IconTextSubTextButtonData;
import app.model.IconTextSubTextButtonDesignData;
import buttons.ButtonConfig;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.uicomponents.subviews.NettellerButton;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class IconTwoTextsButtonView extends MaterialCardView {
    public ImageView iconImageView;
    public MaterialTextView textView;
    public MaterialTextView subtextView;
    public NettellerButton button;
    /**
     * Last value passed to setData; a null is stored but leaves the views unchanged.
     */
    public IconTextSubTextButtonData data;
    /**
     * Kept so getOnButtonClicked returns the same callback that was handed to the button.
     */
    public Function0<Unit> onButtonClicked;

    public IconTwoTextsButtonView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_icon_2texts_button_vertical, this);
        // Here initView runs after inflation, the reverse of MiniNavigationView.
        initView(this);

        // Each lookup throws NullPointerException with its message if the layout lacks the id; the
        // views are assigned straight to the fields, without setters.
        View iconView = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(R.id.iconImageView)");
        this.iconImageView = (ImageView) iconView;

        View labelView = findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(R.id.textView)");
        this.textView = (MaterialTextView) labelView;

        View sublabelView = findViewById(R.id.subtextView);
        Intrinsics.checkNotNullExpressionValue(sublabelView, "findViewById(R.id.subtextView)");
        this.subtextView = (MaterialTextView) sublabelView;

        View buttonFound = findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(buttonFound, "findViewById(R.id.button)");
        this.button = (NettellerButton) buttonFound;


        // Corner radius is a dimension resource id that getDimension turns into pixels. The
        // abstract getters here run inside this constructor, before subclass field initializers,
        // so overrides must not depend on subclass fields.
        Number cornersRadius = this.getCornersRadius();
        // The int is boxed into a Number so null can mark the unset case; for example, 0 becomes
        // null, the block is skipped, and the card keeps its current radius.
        cornersRadius = cornersRadius.intValue() != 0 ? (Number) cornersRadius : null;
        if (cornersRadius != null) {
            int cornersRadiusValue = cornersRadius.intValue();
            this.setRadius(context.getResources().getDimension(cornersRadiusValue));
        }

        Integer textSize = this.getTextSize();
        // Null or 0 keeps the layout's title size; any other value goes to setTextSizeRes as a
        // resource id, and the subtitle below follows the same rule.
        textSize = textSize != null && Integer.valueOf(textSize) == 0 ? null : textSize;
        if (textSize != null) {
            int textSizeValue = textSize;
            MaterialTextView materialTextView = textView;
            if (materialTextView != null) {
                ViewUtils.setTextSizeRes(materialTextView, textSizeValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        }

        Integer subtextSize = this.getSubtextSize();
        subtextSize = subtextSize != null && Integer.valueOf(subtextSize) == 0 ? null : subtextSize;
        if (subtextSize != null) {
            int subtextSizeValue = subtextSize;
            MaterialTextView materialTextView = subtextView;
            if (materialTextView != null) {
                ViewUtils.setTextSizeRes(materialTextView, subtextSizeValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtextView");
                throw null;
            }
        }

        NettellerButton buttonView = button;
        if (buttonView != null) {
            // The button is configured without any zero check, so whatever the four getters return
            // is boxed and passed on; the null arguments fill the ButtonConfig slots this view
            // does not set.
            buttonView.setButtonData(new ButtonConfig(
                this.getButtonTitle(),
                  Integer.valueOf(this.getButtonBackground()),
                  Integer.valueOf(this.getButtonTextColor()),

                  null,
                  null,
                  Integer.valueOf(this.getButtonCornerRadius()),
                  null,
                  216
            ));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonView");
            throw null;
        }

        // The icon is a drawable resource id; null or 0 keeps the icon from the layout.
        Integer iconDrawable = this.getIconDrawable();
        iconDrawable = iconDrawable != null && Integer.valueOf(iconDrawable) == 0 ? null : iconDrawable;
        if (iconDrawable != null) {
            int iconDrawableValue = iconDrawable;
            ImageView imageView = iconImageView;
            if (imageView != null) {
                imageView.setImageResource(iconDrawableValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }
    }

    // Abstract methods for configuration
    public abstract int getCornersRadius();

    public abstract Integer getTextSize();

    public abstract Integer getSubtextSize();

    public abstract int getButtonTitle();

    public abstract int getButtonBackground();

    public abstract int getButtonTextColor();

    public abstract int getButtonCornerRadius();

    public abstract Integer getIconDrawable();

    public final IconTextSubTextButtonData getData() {
        return this.data;
    }

    /**
     * Stores the data, then, for non-null data, applies in order the card background, the card
     * stroke, the title color, the subtitle color, the title text and the subtitle text. Null
     * stores null and changes nothing.
     */
    public final void setData(IconTextSubTextButtonData data) {
        this.data = data;
        if (data != null) {
            IconTextSubTextButtonDesignData designData = data.designData;

            MaterialCardView materialCardView = this;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Each design color is passed through resolveAttrValue with the view's context before
            // use; the context is fetched and checked again for each call.
            materialCardView.setCardBackgroundColor(resolveAttrValue(context, designData.backgroundColor));

            Context strokeContext = getContext();
            Intrinsics.checkNotNullExpressionValue(strokeContext, "context");
            materialCardView.setStrokeColor(resolveAttrValue(strokeContext, designData.backgroundStrokeColor));

            MaterialTextView materialTextView = textView;
            if (materialTextView != null) {
                Context textColorContext = getContext();
                Intrinsics.checkNotNullExpressionValue(textColorContext, "context");
                materialTextView.setTextColor(resolveAttrValue(textColorContext, designData.textColor));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }

            materialTextView = subtextView;
            if (materialTextView != null) {
                Context subtextColorContext = getContext();
                Intrinsics.checkNotNullExpressionValue(subtextColorContext, "context");
                materialTextView.setTextColor(resolveAttrValue(subtextColorContext, designData.subTextColor));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtextView");
                throw null;
            }

            materialTextView = textView;
            if (materialTextView != null) {
                // The title is a string resource id read through getString, while the subtitle
                // below is set as given.
                materialTextView.setText(getContext().getString(data.title));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }

            materialTextView = subtextView;
            if (materialTextView != null) {
                materialTextView.setText(data.subtitle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtextView");
                throw null;
            }
        }
    }

    public final Function0<Unit> getOnButtonClicked() {
        return this.onButtonClicked;
    }

    /**
     * Stores the callback and installs it on the button at once; this needs the button stored by
     * the constructor, and the lookup throws if that field is unset.
     */
    public final void setOnButtonClicked(Function0<Unit> value) {
        this.onButtonClicked = value;
        NettellerButton buttonView = button;
        if (buttonView != null) {
            buttonView.setOnClickListener(value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonView");
            throw null;
        }
    }
}
