/*
 * Displays a navigation row: title, subtitle, arrow, separator line, an optional start icon, and
 * an optional additional text inside an extra layout. The constructor inflates the layout, binds
 * eight child views and runs applyStyles. That method applies the arrow drawable and tint and the
 * separator color from abstract getters, plus the optional additional-text color, font and size,
 * and hides the arrow for LinkedAccountsView. The start icon can be set from a resource id or a
 * URL, and both feed the same image view. The separator's visibility is set by both
 * setSeparatorLineState and setHideSeparatorLine, so whichever runs last decides it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.teltevo.vtbarmenia.R;

import app.views.LinkedAccountsView;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class NavigationTitleView extends BaseCustomView {
    public NavigationTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, null);

        ViewUtils.initView(this);
        inflate(context, R.layout.view_vertical_title_sibtitle_navigation, this);
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.arrowImageView)");
        this.arrowImageView = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.separatorLineView)");
        this.separatorLineView = findViewById4;

        View findViewById5 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.iconImageView)");
        setStartImageView((ImageView) findViewById5);

        View findViewById6 = findViewById(R.id.mainLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.mainLayout)");
        setMainLayout((ConstraintLayout) findViewById6);

        View findViewById7 = findViewById(R.id.additionalViewsLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.additionalViewsLayout)");
        setAdditionalViewsLayout((LinearLayout) findViewById7);
        View findViewById8 = findViewById(R.id.additionalTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.additionalTextView)");
        setAdditionalTextView((TextView) findViewById8);


        // Styling runs after every view is bound, because applyStyles reads arrowImageView,
        // separatorLineView and the additional text view.
        applyStyles();
    }

    /**
     * These are resource or attribute ids from a subclass. A value of 0 skips the matching step in
     * applyStyles.
     */
    public abstract int getArrowIcon();
    public abstract int getArrowTintColor();
    public abstract int getSeparatorLineColor();

    /**
     * By default these return null, which leaves the additional text as the layout defines it. A
     * subclass overrides them to return ids, and 0 also means skip.
     */
    public Integer getAdditionalTextColor() { return null; }
    public Integer getAdditionalTextSize() { return null; }
    public Integer getAdditionalFont() { return null; }

    /**
     * Whichever of setStartIcon or setUrlStartIcon runs last decides what the shared start image
     * view shows or whether it is hidden.
     */
    public Integer startIcon;
    public String urlStartIcon;

    public ImageView arrowImageView;

    public View separatorLineView;

    public ImageView startImageView;

    public ConstraintLayout mainLayout;

    public LinearLayout additionalViewsLayout;

    public CharSequence additionalText;
    public TextView additionalTextView;
    public boolean hideSeparatorLine;

    /**
     * The setter does not run for this default, so the separator keeps the layout's own
     * constraints until setSeparatorLineState is called.
     */
    public WidthMode separatorLineState = WidthMode.NORMAL;

    @Override
    public final void applyStyles() {
        super.applyStyles();

        // A zero resource id means the value is not set
        Integer arrowIcon = getArrowIcon();
        if (arrowIcon.intValue() == 0) {
            arrowIcon = null;
        }
        if (arrowIcon != null) {
            int intValue = arrowIcon.intValue();
            ImageView arrowImageView = this.arrowImageView;
            if (arrowImageView != null) {
                ImageView view = arrowImageView;
                // The arrow id is used directly as a drawable resource, not as a theme attribute.
                view.setImageDrawable(getContext().getDrawable(intValue));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
        }

        Integer arrowTintColor = getArrowTintColor();
        if (arrowTintColor.intValue() == 0) {
            arrowTintColor = null;
        }
        if (arrowTintColor != null) {
            int intValue2 = arrowTintColor.intValue();

            ImageView view2 = this.arrowImageView;
            if (view2 != null) {
                // The tint id goes to setTint without being resolved here, unlike the separator
                // color below.
                ViewUtils.setTint(view2, intValue2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
        }

        Integer separatorLineColor = getSeparatorLineColor();
        if (separatorLineColor.intValue() == 0) {
            separatorLineColor = null;
        }
        if (separatorLineColor != null) {
            final int intValue3 = separatorLineColor.intValue();

            View view3 = this.separatorLineView;
            if (view3 != null) {
                View view4 = view3;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The separator color is a theme attribute id, so it follows the current theme.
                view4.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
        }

        if (this instanceof LinkedAccountsView) {
            // Hide the arrow and constrain it to the title view
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            int arrowImageViewId = R.id.arrowImageView;
            // Visibility 4 is View.INVISIBLE, so the arrow still takes part in layout and the
            // title stays anchored to it.
            constraintSet.setVisibility(arrowImageViewId, 4);
            // clone gives every child, the arrow included, its own constraint entry.
            ConstraintSet.Layout layout = constraintSet.getConstraint(arrowImageViewId).layout;
            layout.rightToLeft = R.id.titleTextView;
            // -1 is ConstraintSet.UNSET. It removes the earlier right-to-right and bottom-to-top
            // links so they do not conflict with the new rightToLeft link to the title.
            layout.rightToRight = -1;
            layout.bottomToTop = -1;
            constraintSet.applyTo(this);
        }

        Integer additionalTextColor = getAdditionalTextColor();
        // Null stays null and 0 becomes null, so the text color changes only for a nonzero
        // attribute id.
        if (additionalTextColor != null && additionalTextColor.intValue() == 0) {
            additionalTextColor = null;
        }
        if (additionalTextColor != null) {
            int intValue4 = additionalTextColor.intValue();

            TextView additionalTextView = getAdditionalTextView();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            additionalTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, intValue4));
        }

        Integer additionalFont = getAdditionalFont();
        // A zero font id means not set. Any other non-null value is passed to ResourcesCompat.getFont.
        if (additionalFont != null && additionalFont.intValue() != 0) {
            int intValue5 = additionalFont.intValue();

            getAdditionalTextView().setTypeface(ResourcesCompat.getFont(getContext(), intValue5));
        }

        Integer additionalTextSize = getAdditionalTextSize();

        // A size id of 0 is treated as unset.
        Integer addTextSize = additionalTextSize != null && additionalTextSize.intValue() == 0 ? null : additionalTextSize;

        if (addTextSize != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels. For
            // example, a 14sp dimension at scale 2 gives 28 and is applied as 28 px, so it is not
            // scaled twice.
            getAdditionalTextView().setTextSize(0, getContext().getResources().getDimension(addTextSize.intValue()));
        }
    }

    public final Integer getStartIcon() {
        return startIcon;
    }

    /**
     * Null or 0 hides the image with visibility 8 (GONE), which removes its space. Any other id
     * makes it visible and loads that drawable.
     */
    public final void setStartIcon(Integer num) {
        startIcon = num;
        if (num != null) {
            if (num.intValue() == 0) {
                num = null;
            }
            if (num != null) {
                int intValue2 = num.intValue();
                ImageView startImageView = getStartImageView();
                startImageView.setVisibility(0);
                startImageView.setImageDrawable(getContext().getDrawable(intValue2));
                return;
            }
        }

        getStartImageView().setVisibility(8);
    }

    public final String getUrlStartIcon() {
        return urlStartIcon;
    }

    /**
     * Any non-null string makes the image visible and hands it to ViewUtils.loadImage. Null hides
     * it with GONE. The flag is true exactly when the string is non-null.
     */
    public final void setUrlStartIcon(String str) {
        urlStartIcon = str;
        boolean z = false;
        if (str != null) {
            ImageView view = getStartImageView();
            view.setVisibility(0);
            ViewUtils.loadImage(view, str);
            z = true;
        }
        if (!z) {
            getStartImageView().setVisibility(8);
        }
    }

    public final WidthMode getSeparatorLineState() {
        return separatorLineState;
    }

    /**
     * FULL_WIDTH connects the line's start (6) and end (7) sides to the parent (0). NORMAL moves
     * only its start to the subtitle's start, so after FULL_WIDTH its end stays on the parent's
     * end. NONE makes it INVISIBLE and keeps its space. A null value throws.
     */
    public final void setSeparatorLineState(WidthMode widthMode) {
        Intrinsics.checkNotNullParameter(widthMode, "value");
        this.separatorLineState = widthMode;
        if (widthMode == WidthMode.FULL_WIDTH) {
            View view = this.separatorLineView;
            if (view != null) {
                view.setVisibility(0);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(this);
                constraintSet.connect(R.id.separatorLineView, 6, 0, 6);
                constraintSet.connect(R.id.separatorLineView, 7, 0, 7);
                constraintSet.applyTo(this);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
            throw null;
        } else if (widthMode == WidthMode.NORMAL) {
            View view2 = this.separatorLineView;
            if (view2 != null) {
                view2.setVisibility(0);
                ConstraintSet constraintSet2 = new ConstraintSet();
                constraintSet2.clone(this);
                constraintSet2.connect(R.id.separatorLineView, 6, R.id.subtitleTextView, 6);
                constraintSet2.applyTo(this);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
            throw null;
        } else if (widthMode == WidthMode.NONE) {
            View view3 = this.separatorLineView;
            if (view3 != null) {
                view3.setVisibility(4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
        }
    }

    public final boolean getHideSeparatorLine() {
        return this.hideSeparatorLine;
    }

    /**
     * True uses GONE, which removes the line from layout, unlike the INVISIBLE of WidthMode.NONE.
     * False shows the line even when the state is NONE.
     */
    public final void setHideSeparatorLine(boolean z) {
        this.hideSeparatorLine = z;
        if (z) {
            View view = this.separatorLineView;
            if (view != null) {
                view.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
        } else {
            View view2 = this.separatorLineView;
            if (view2 != null) {
                view2.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
                throw null;
            }
        }
    }

    /**
     * Like Kotlin lateinit properties, these getters throw UninitializedPropertyAccessException
     * while the field is null, and the matching setters reject null.
     */
    public final LinearLayout getAdditionalViewsLayout() {
        LinearLayout linearLayout = this.additionalViewsLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("additionalViewsLayout");
        throw null;
    }

    public final void setAdditionalViewsLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.additionalViewsLayout = linearLayout;
    }

    public final TextView getAdditionalTextView() {
        TextView textView = this.additionalTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("additionalTextView");
        throw null;
    }

    public final void setAdditionalTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.additionalTextView = textView;
    }

    public final CharSequence getAdditionalText() {
        return this.additionalText;
    }

    /**
     * Non-null text is set and shown. Null hides the view with GONE, leaving its old text in
     * place.
     */
    public final void setAdditionalText(CharSequence charSequence) {
        this.additionalText = charSequence;
        if (charSequence != null) {
            getAdditionalTextView().setText(this.additionalText);
            getAdditionalTextView().setVisibility(0);
            return;
        }
        getAdditionalTextView().setVisibility(8);
    }

    public final ImageView getStartImageView() {
        ImageView imageView = this.startImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startImageView");
        throw null;
    }

    public final void setStartImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.startImageView = imageView;
    }

    /**
     * The constructor binds the main layout, but no shown method here reads it.
     */
    public final ConstraintLayout getMainLayout() {
        ConstraintLayout constraintLayout = this.mainLayout;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
        throw null;
    }

    public final void setMainLayout(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.mainLayout = constraintLayout;
    }
}
