/*
 * Inflates a list-row layout with an icon in a card, title and subtitle, an additional text, an
 * extra icon button, an arrow and a separator line, binds each part, then styles them from
 * abstract colors and icons that subclasses supply. The constructor must bind every view before
 * applyStyles, since each view getter throws while its field is unset. After construction, setters
 * such as setIconSize, setArrowDrawableRes and setData store their value and push it straight into
 * the bound views, while applyStyles also wires the extra button's click listener.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import app.model.IconTextExtraIconData;
import app.observers2.ExtraIconClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;
import utils.ViewUtils;

/**
 *<p>
 * This view has following parts.
 * 1. Icon.
 * 2. Title.
 * 3. Subtitle.
 * 4. Additional text.
 * 5. Extra icon button.
 * 6. Arrow drawable.
 * 7. Separator line.
 *</p>
 */
public abstract class IconTextExtraIconView extends BaseCustomView {

    /**
     * Starts true, is rewritten by setExtraIconVisible and, through it, by each non-null setData
     * from the data's isIconVisible flag.
     */
    public boolean extraIconVisible=true;


    public IconTextExtraIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, null);
        View.inflate(context, R.layout.view_icon_text_extra_icon, this);
        ViewUtils.initView(this);

        View findViewById = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconCardView)");
        setIconCardView((MaterialCardView) findViewById);

        View findViewById2 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iconImageView)");
        setIconImageView((ImageView) findViewById2);

        // Title and subtitle views go to the base class, which setData later fills through
        // setTitle and setSubtitle.
        setTitleTextView((TextView) findViewById(R.id.titleTextView));
        setSubtitleTextView((TextView) findViewById(R.id.subtitleTextView));
        View findViewById3 = findViewById(R.id.additionalTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.additionalTextView)");
        setAdditionalTextView((MaterialTextView) findViewById3);

        View findViewById4 = findViewById(R.id.extraImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.extraImageView)");
        setExtraImageView((ImageButton) findViewById4);

        View findViewById5 = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.separatorLineView)");
        setSeparator(findViewById5);
        View findViewById6 = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.arrowImageView)");
        setArrowImageView((ImageView) findViewById6);
        // Styling runs last because applyStyles reads the icon, separator, additional text and
        // extra button views bound just above.
        applyStyles();
    }
    public static final int NONE = 0;

    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public MaterialTextView additionalTextView;
    public ImageButton extraImageView;
    public View separator;
    /**
     * Null means no size has been applied, so the inflated layout dimensions stay in effect.
     */
    public Integer iconSize;
    public ImageView arrowImageView;
    /**
     * Records the last value passed to setSeparatorVisible; until that call the separator keeps
     * its layout visibility.
     */
    public boolean separatorVisible;
    public Integer iconBackgroundDrawableRes;
    public Integer arrowDrawableRes;
    public IconTextExtraIconData itemData;
    public Function1<? super Boolean, Unit> iconClicked;

    /**
     * Like the other view getters below, returns the bound view or throws Kotlin's
     * UninitializedPropertyAccessException with the field name; the throw null that follows is
     * never reached.
     */
    public final MaterialCardView getIconCardView() {
        MaterialCardView materialCardView = this.iconCardView;
        if (materialCardView != null) {
            return materialCardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
        throw null;
    }

    public final void setIconCardView(MaterialCardView materialCardView) {
        Intrinsics.checkNotNullParameter(materialCardView, "<set-?>");
        this.iconCardView = materialCardView;
    }

    public final ImageView getIconImageView() {
        ImageView imageView = this.iconImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
    }

    public final void setIconImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.iconImageView = imageView;
    }

    public final MaterialTextView getAdditionalTextView() {
        MaterialTextView materialTextView = this.additionalTextView;
        if (materialTextView != null) {
            return materialTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("additionalTextView");
        throw null;
    }

    public final void setAdditionalTextView(MaterialTextView materialTextView) {
        Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
        this.additionalTextView = materialTextView;
    }

    public final ImageButton getExtraImageView() {
        ImageButton imageButton = this.extraImageView;
        if (imageButton != null) {
            return imageButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("extraImageView");
        throw null;
    }

    public final void setExtraImageView(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.extraImageView = imageButton;
    }

    public final View getSeparator() {
        View view = this.separator;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("separator");
        throw null;
    }

    public final void setSeparator(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.separator = view;
    }

    public final Integer getIconSize() {
        return this.iconSize;
    }

    /**
     * Sizes the icon card to a square, gives it a radius of half the edge so it draws as a circle,
     * and sizes the image inside to half the edge. For example, if dimenToPx gives 48 px the card
     * is 48 by 48 with radius 24 and the image 24 by 24; with 47 px the radius is 23.5 but integer
     * division makes the image 23 by 23. Null is stored and changes nothing.
     */
    public final void setIconSize(Integer num) {
        this.iconSize = num;
        if (num != null) {
            int intValue = num.intValue();
            MaterialCardView iconCardView = getIconCardView();
            ViewUtils.setWidth(iconCardView, ViewUtils.dimenToPx((BaseCustomView) this, intValue));
            MaterialCardView iconCardView2 = getIconCardView();
            ViewUtils.setHeight(iconCardView2, ViewUtils.dimenToPx((BaseCustomView) this, intValue));
            getIconCardView().setRadius(ViewUtils.dimenToPx((BaseCustomView) this, intValue) / 2.0f);
            ImageView iconImageView = getIconImageView();
            ViewUtils.setWidth(iconImageView, ViewUtils.dimenToPx((BaseCustomView) this, intValue) / 2);
            ImageView iconImageView2 = getIconImageView();
            ViewUtils.setHeight(iconImageView2, ViewUtils.dimenToPx((BaseCustomView) this, intValue) / 2);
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

    public final void setArrowImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.arrowImageView = imageView;
    }

    public final Integer getIconBackgroundDrawableRes() {
        return this.iconBackgroundDrawableRes;
    }

    /**
     * Null is stored but keeps the card's current background.
     */
    public final void setIconBackgroundDrawableRes(Integer num) {
        this.iconBackgroundDrawableRes = num;
        if (num != null) {
            getIconCardView().setBackgroundResource(num.intValue());
        }
    }

    public final Integer getArrowDrawableRes() {
        return this.arrowDrawableRes;
    }

    /**
     * A non-null resource also makes the arrow visible (0 is View.VISIBLE); null neither hides it
     * nor clears its background.
     */
    public final void setArrowDrawableRes(Integer num) {
        this.arrowDrawableRes = num;
        if (num != null) {
            getArrowImageView().setBackgroundResource(num.intValue());
            getArrowImageView().setVisibility(0);
        }
    }

    public final IconTextExtraIconData getData() {
        return this.itemData;
    }

    /**
     * Loads the icon through the context's getDrawable, so the icon field must hold a drawable
     * resource id. Missing titles pass null to both setTitle and setSubtitle, and the extra icon
     * visibility is reset from the data on each call. A null argument is stored but leaves the
     * shown content as it was.
     */
    public final void setData(IconTextExtraIconData iconTextExtraIconData) {
        this.itemData = iconTextExtraIconData;
        if (iconTextExtraIconData != null) {
            getIconImageView().setImageDrawable(getContext().getDrawable(iconTextExtraIconData.icon));
            setTitle(iconTextExtraIconData.titles != null ? iconTextExtraIconData.titles.title : null);
            setSubtitle(iconTextExtraIconData.titles != null ? iconTextExtraIconData.titles.subtitle : null);
            getAdditionalTextView().setText(iconTextExtraIconData.additionalLabel);

            setExtraIconVisible(iconTextExtraIconData.isIconVisible);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden separator takes no space in the layout.
     */
    public final void setSeparatorVisible(boolean value) {
        this.separatorVisible = value;
        getSeparator().setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setExtraIconVisible(boolean value) {
         this.extraIconVisible = value;
        getExtraImageView().setVisibility(extraIconVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * The cast narrows the stored wildcard type to the Boolean function type callers get back.
     */
    public final Function1<Boolean, Unit> getIconClicked() {
        return (Function1<Boolean, Unit>) this.iconClicked;
    }

    public final void setIconClicked(Function1<? super Boolean, Unit> function1) {
        this.iconClicked = function1;
    }

    /**
     * These values feed applyStyles during construction; each color is handed to
     * ContextUtilsKt.resolveAttrValue with the view's context before use, and getExtraIcon is set
     * as the extra button's image resource.
     */
    public abstract int getIconBackgroundColor();

    public abstract int getIconTintColor();

    public abstract int getSeparatorColor();

    public abstract Integer getAdditionalTextColor();

    public abstract int getExtraIconBackgroundColor();

    public abstract int getExtraIconTintColor();

    public abstract int getExtraIcon();

    @Override
    public final void applyStyles() {
        // The icon card background and icon tint are applied without any check, while the
        // separator and additional text colors below are skipped when they are 0.
        super.applyStyles();
        MaterialCardView iconCardView = getIconCardView();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        iconCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, getIconBackgroundColor()));

        ImageView iconImageView = getIconImageView();
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, getIconTintColor()));
        Number separatorColor = getSeparatorColor();

        // A value of 0 means no color is set.
        if (separatorColor.intValue() == 0) {
            separatorColor = null;
        }
        if (separatorColor != null) {
            int intValue = separatorColor.intValue();
            View separator = getSeparator();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            separator.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context3, intValue));
        }
        Integer additionalTextColor = getAdditionalTextColor();

        // Null or 0 both leave the additional text in its layout color: null fails the first test
        // and 0 is turned into null, so either way the block below is skipped.
        if (additionalTextColor != null && additionalTextColor.intValue() == 0) {
            additionalTextColor = null;
        }
        if (additionalTextColor != null) {
            int intValue2 = additionalTextColor.intValue();
            TextView additionalTextView = getAdditionalTextView();
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            additionalTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context4, intValue2));
        }
        // The extra button gets its image, background, tint and click handler on every applyStyles
        // run, each replacing what it had before.
        getExtraImageView().setImageResource(getExtraIcon());

        View extraImageView = getExtraImageView();
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        extraImageView.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context5, getExtraIconBackgroundColor()));
        ImageView extraImageView2 = getExtraImageView();
        Context context6 = getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "context");
        extraImageView2.setColorFilter(ContextUtilsKt.resolveAttrValue(context6, getExtraIconTintColor()));
        // Each run installs a fresh ExtraIconClickHandler bound to this view, replacing any
        // earlier listener.
        getExtraImageView().setOnClickListener(new ExtraIconClickHandler(26, this));
    }
}
