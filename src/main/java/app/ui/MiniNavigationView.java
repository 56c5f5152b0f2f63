/*
 * Builds a navigation row from view_mini_navigation, on top of BaseCustomView, with a title, a
 * subtitle, a trailing arrow, a currency symbol and a separator line. The constructor stores the
 * child views and then runs applyStyles. applyStyles lets the base class style itself first, then
 * applies the arrow icon, arrow tint, separator color, symbol color and symbol size that the
 * subclass supplies, skipping any that are 0 or null. At runtime, setSeparatorLineState hides the
 * separator or re-anchors it with a ConstraintSet. setDisabled switches the title and subtitle
 * between the disabled color and their normal colors.
 */
package app.ui;

import static utils.ViewUtils.setTint;
import static utils.ViewUtils.initView;
import static utils.ContextUtilsKt.resolveAttrValue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiniNavigationView extends BaseCustomView {
    /**
     * Last mode passed to setSeparatorLineState; the constructor sets NORMAL directly without the
     * setter, so the layout's own separator constraints stay until the setter is called.
     */
    public WidthMode separatorLineState;
    /**
     * Stored by setCurrencySymbolView and read through getCurrencySymbolView, which throws while
     * it is unset.
     */
    public TextView currencySymbolView;
    public ImageView arrowImageView;
    public View separatorLineView;

    public MiniNavigationView(Context context) {
        super(context, null, null);
        separatorLineState = WidthMode.NORMAL;

        // initView runs before inflation; the child views are only looked up afterwards.
        initView(this);
        inflate(context, R.layout.view_mini_navigation, this);

        View titleView = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) titleView);

        View subtitleView = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) subtitleView);

        View arrowView = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(arrowView, "findViewById(R.id.arrowImageView)");
        arrowImageView = (ImageView) arrowView;

        View separatorView = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(separatorView, "findViewById(R.id.separatorLineView)");
        separatorLineView = separatorView;

        View symbolView = findViewById(R.id.currencySymbolTextView);
        Intrinsics.checkNotNullExpressionValue(symbolView, "findViewById(R.id.currencySymbolTextView)");
        setCurrencySymbolView((TextView) symbolView);

        // Called last because applyStyles writes to the arrow, separator and symbol views found
        // above.
        applyStyles();
    }

    public final WidthMode getSeparatorLineState() {
        return separatorLineState;
    }

    /**
     * Rejects null and stores the mode before changing the separator. The ConstraintSet cases copy
     * this layout's current constraints, change only the separator's anchors and apply them back,
     * so the other children keep their constraints.
     */
    public final void setSeparatorLineState(WidthMode widthMode) {
        Intrinsics.checkNotNullParameter(widthMode, "value");
        this.separatorLineState = widthMode;
        switch (widthMode) {
            case NONE: {
                View view = separatorLineView;
                if (view != null) {
                    // INVISIBLE rather than GONE keeps the separator's space, so nothing around it
                    // shifts.
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
            case NORMAL: {
                View view = separatorLineView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    // align the separator's start with the title's start
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(this);
                    // 6 is ConstraintSet.START, so the separator's start is tied to the title's
                    // start. Only the start anchor changes, and the end anchor keeps whatever the
                    // cloned constraints held.
                    constraintSet.connect(R.id.separatorLineView, 6, R.id.titleTextView, 6);
                    constraintSet.applyTo(this);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
            case FULL_WIDTH: {
                View view = separatorLineView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    // stretch the separator from the parent's start to its end
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(this);
                    // 0 is ConstraintSet.PARENT_ID and 7 is ConstraintSet.END, so both ends of the
                    // separator attach to this view's edges.
                    constraintSet.connect(R.id.separatorLineView, 6, 0, 6);
                    constraintSet.connect(R.id.separatorLineView, 7, 0, 7);
                    constraintSet.applyTo(this);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
            // Any other mode only stores the value and leaves the separator as it is.
            default:
        }
    }

    /**
     * Required values; 0 means "not set" and makes applyStyles or setDisabled skip that step.
     */
    public abstract int getArrowIcon();

    public abstract int getSeparatorLineColor();


    public abstract int getArrowTintColor();

    public abstract int getDisabledColor();

    /**
     * Optional overrides; the default null, like a 0, skips the symbol styling in applyStyles.
     */
    public Integer getSymbolColor() {
        return null;
    }

    public Integer getSymbolTextSize() {
        return null;
    }

    @Override
    public final void applyStyles() {
        // Base styling runs first, so any setting below that touches the same view is the one that
        // ends up applied.
        super.applyStyles();
        Number arrowIcon = this.getArrowIcon();
        // Each int below is boxed so that 0 can become null and skip its block; for example,
        // getArrowIcon returning 0 leaves the arrow drawable from the layout.
        arrowIcon = arrowIcon.intValue() != 0 ? arrowIcon : null;
        if (arrowIcon != null) {
            int arrowIconRes = arrowIcon.intValue();

            ImageView imageView = arrowImageView;
            if (imageView != null) {
                imageView.setImageDrawable(getContext().getDrawable(arrowIconRes));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
        }

        Number arrowTintColor = this.getArrowTintColor();
        arrowTintColor = arrowTintColor.intValue() != 0 ? arrowTintColor : null;
        if (arrowTintColor != null) {
            int arrowTintColorAttr = arrowTintColor.intValue();
            ImageView imageView = arrowImageView;
            if (imageView != null) {
                // setTint receives the value as returned, while the separator and symbol colors
                // below go through resolveAttrValue first.
                setTint(imageView, arrowTintColorAttr);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
        }

        Number separatorLineColor = this.getSeparatorLineColor();
        separatorLineColor = separatorLineColor.intValue() != 0 ? separatorLineColor : null;
        if (separatorLineColor != null) {
            int separatorLineColorAttr = separatorLineColor.intValue();
            View view = separatorLineView;
            if (view != null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                view.setBackgroundColor(resolveAttrValue(context, separatorLineColorAttr));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
        }

        Integer symbolColor = this.getSymbolColor();
        symbolColor = symbolColor != null && symbolColor == 0 ? null : symbolColor;
        if (symbolColor != null) {
            int symbolColorAttr = symbolColor;
            TextView textView = getCurrencySymbolView();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setTextColor(resolveAttrValue(context, symbolColorAttr));
        }

        Integer symbolTextSize = this.getSymbolTextSize();
        symbolTextSize = symbolTextSize != null && symbolTextSize == 0 ? null : symbolTextSize;
        if (symbolTextSize != null) {
            int symbolTextSizeRes = symbolTextSize;
            TextView textView = getCurrencySymbolView();
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value of the dimension resource
            // is used without further scaling.
            textView.setTextSize(0, getContext().getResources().getDimension(symbolTextSizeRes));
        }
    }


    /**
     * Throws UninitializedPropertyAccessException until the constructor stores the symbol view;
     * the symbol steps of applyStyles rely on that store having run first.
     */
    public final TextView getCurrencySymbolView() {
        TextView textView = currencySymbolView;
        if (textView != null)
            return textView;
        Intrinsics.throwUninitializedPropertyAccessException("currencySymbolView");
        throw null;
    }

    public final void setCurrencySymbolView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        currencySymbolView = textView;
    }

    /**
     * Disabled: if getDisabledColor is 0 nothing changes; otherwise the title and subtitle both
     * take that color. Enabled: the title and subtitle go back to getTitleColor and
     * getSubtitleColor, each skipped when 0. Both branches meet at the subtitle update at the end,
     * with intValue holding the chosen color.
     */
    public final void setDisabled(boolean isDisabled) {
        int intValue;
        Number disabledColor;
        if (isDisabled) {
            // disabled: both title and subtitle take the disabled color
            disabledColor = this.getDisabledColor();
            disabledColor = disabledColor.intValue() != 0 ? disabledColor : null;
            if (disabledColor == null) {
                // Returning here leaves both texts as they were, including colors set by an
                // earlier call.
                return;
            }
            intValue = disabledColor.intValue();
            TextView titleTextView = getTitleTextView();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            titleTextView.setTextColor(resolveAttrValue(context, intValue));
        } else {
            Number titleColor = this.getTitleColor();
            titleColor = titleColor.intValue() != 0 ? titleColor : null;
            if (titleColor != null) {
                int titleColorRes = titleColor.intValue();
                TextView titleTextView = getTitleTextView();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                titleTextView.setTextColor(resolveAttrValue(context, titleColorRes));
            }

            Number subtitleColor = this.getSubtitleColor();
            disabledColor = subtitleColor.intValue() != 0 ? subtitleColor : null;
            if (disabledColor == null) {
                // With a 0 subtitle color the method ends here, after the title has already been
                // restored.
                return;
            }
            intValue = disabledColor.intValue();
        }
        TextView subtitleTextView = getSubtitleTextView();

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        subtitleTextView.setTextColor(resolveAttrValue(context, intValue));
    }
}
