/*
 * Base view for an info row with a title, subtitle, extra text and an icon. The constructor
 * inflates the layout, finds the four views, and applies styles that colour and size the extra
 * text from subclass values; null or 0 leaves the layout default. setData fills the three texts.
 * setIcon, setIconSize and setArrowTintColor each store their value and, when it is usable, update
 * the icon image immediately. The view getters throw if their field is still unset, so these
 * setters rely on the constructor having run.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.GeneralInfoData;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

import utils.ViewUtils;

public abstract class GeneralInfoView extends BaseCustomView {
    public MaterialTextView additionalTextView;
    public GeneralInfoData data;
    /**
     * Drawable resource id last passed to setIcon, including null or 0, which leave the image
     * unchanged.
     */
    public Integer iconResourceId;
    /**
     * Tint applied to the icon image view; no separate arrow view is used here.
     */
    public Integer arrowTintColor;
    public ImageView iconImageView;
    /**
     * Size in dp, converted to pixels when it is applied.
     */
    public Integer iconSize;

    public GeneralInfoView(Context context) {
        super(context, null, null);
        View.inflate(context, R.layout.view_general_info, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.additionalTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.additionalTextView)");
        setAdditionalTextView((MaterialTextView) findViewById3);
        View findViewById4 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iconImageView)");
        setIconImageView((ImageView) findViewById4);
        // Runs from the constructor, so a subclass's overrides of the getters execute before that
        // subclass's own fields are set.
        applyStyles();
    }

    public abstract Integer getAdditionalTextColor();

    public Integer getAdditionalTextSize() {
        // null keeps the layout's text size; an override returns a dimension resource id.
        return null;
    }

    public final MaterialTextView getAdditionalTextView() {
        MaterialTextView materialTextView = this.additionalTextView;
        if (materialTextView != null) {
            return materialTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("additionalTextView");
        throw null;
    }

    public final Integer getArrowTintColor() {
        return this.arrowTintColor;
    }

    public final GeneralInfoData getData() {
        return this.data;
    }

    public final Integer getIcon() {
        return this.iconResourceId;
    }

    public final ImageView getIconImageView() {
        ImageView imageView = this.iconImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
    }

    public final Integer getIconSize() {
        return this.iconSize;
    }

    @Override // app.ui.BaseCustomView
    public final void applyStyles() {
        super.applyStyles();
        Integer additionalTextColor = getAdditionalTextColor();
        Integer num = null;
        // Zero means no color is set
        if (additionalTextColor != null && additionalTextColor.intValue() != 0) {
            num = additionalTextColor;
        }
        if (num != null) {
            int intValue = num.intValue();
            TextView additionalTextView = getAdditionalTextView();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            additionalTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context, intValue));
        }
        Integer additionalTextSize = getAdditionalTextSize();
        Integer valueOf2 = Integer.valueOf(additionalTextSize == null ? 0 : additionalTextSize.intValue());
        // null and 0 both mean no size. A real dimension id is read through getDimension, which
        // already returns pixels, and is applied with unit 0 (pixels), so the dimension is not
        // scaled twice.
        num = valueOf2.intValue() == 0 ? null : valueOf2;
        if (num != null) {
            getAdditionalTextView().setTextSize(0, getContext().getResources().getDimension(num.intValue()));
        }
    }

    public final void setAdditionalTextView(MaterialTextView materialTextView) {
        Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
        this.additionalTextView = materialTextView;
    }

    public final void setArrowTintColor(Integer num) {
        this.arrowTintColor = num;
        if (num != null) {
            // null or 0 is stored but not applied, so the previous tint stays.
            Integer valueOf = Integer.valueOf(num.intValue());
            if (valueOf.intValue() != 0) {
                int intValue = valueOf.intValue();
                ViewUtils.setTint(getIconImageView(), intValue);
            }
        }
    }

    public final void setData(GeneralInfoData generalInfoData) {
        this.data = generalInfoData;
        // Null data is stored, but the three texts keep their old values.
        if (generalInfoData != null) {
            setTitle(generalInfoData.titleSubtitleCharData.title);
            setSubtitle(generalInfoData.titleSubtitleCharData.subtitle);
            getAdditionalTextView().setText(generalInfoData.additionalText);
        }
    }

    public final void setIcon(Integer num) {
        this.iconResourceId = num;
        if (num != null) {
            Integer valueOf = Integer.valueOf(num.intValue());
            // 0 is stored in the field but leaves the current image in place.
            if (valueOf.intValue() != 0) {
                int intValue = valueOf.intValue();
                getIconImageView().setImageResource(intValue);
            }
        }
    }

    public final void setIconImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.iconImageView = imageView;
    }

    public final void setIconSize(Integer num) {
        this.iconSize = num;
        if (num != null) {
            int intValue = num.intValue();
            // The same dp value sets both the width and the height, so the icon is square; there
            // is no zero check, so 0 sets both sides to dpToPx of 0.
            ViewUtils.setWidth(getIconImageView(), ViewUtils.dpToPx(this, intValue));
            ViewUtils.setHeight(getIconImageView(), ViewUtils.dpToPx(this, intValue));
        }
    }
}
