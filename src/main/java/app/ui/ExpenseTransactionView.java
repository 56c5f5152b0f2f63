/*
 * Displays one expense row with a title, subtitle, amount text, an icon inside a card, and a
 * divider. The constructor inflates the layout, binds the six child views and runs applyStyles,
 * which only colors the divider. Each setter stores its value in a field and then pushes it to a
 * child view. The amount's color depends on its sign. The icon tint, card background and divider
 * colors are theme attribute ids, and 0 means not set.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.screens.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class ExpenseTransactionView extends BaseCustomView {
    /**
     * These return theme attribute ids chosen by a subclass. The two amount colors are picked by
     * the sign of the amount text.
     */
    public abstract int getDividerColor();
    public abstract int getNegativeAmountTextColor();
    public abstract int getPositiveAmountTextColor();
    public abstract int getAmountTextSize();
    public abstract int getIconTintColor();

    /**
     * The fields keep whatever the setters last received, even null or 0, so the getters can
     * return a value the views never displayed.
     */
    public CharSequence amountText;
    /**
     * The icon is a drawable resource id, and iconBackgroundColor is a theme attribute id for the
     * card.
     */
    public Integer icon;
    public Integer iconBackgroundColor;

    public MaterialTextView amountTextView;
    public View divider;
    public MaterialCardView expenseCardView;
    public ImageView expenseImageView;

    public ExpenseTransactionView(Context context) {
        super(context, null, null);

        ViewUtils.initView(this);
        inflate(context, R.layout.view_expense_transaction, this);

        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);

        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);


        View findViewById3 = findViewById(R.id.amountTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.amountTextView)");
        this.amountTextView = (MaterialTextView) findViewById3;

        View findViewById4 = findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.divider)");
        this.divider = findViewById4;

        View findViewById5 = findViewById(R.id.expenseCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.expenseCardView)");
        this.expenseCardView = (MaterialCardView) findViewById5;

        View findViewById6 = findViewById(R.id.expenseImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.expenseImageView)");
        this.expenseImageView = (ImageView) findViewById6;

        applyStyles();
    }

    public final CharSequence getAmountText() {
        return this.amountText;
    }

    public final void setAmountText(CharSequence charSequence) {
        this.amountText = charSequence;
        // A null amount updates only the field, so the old text and its color stay visible.
        if (charSequence != null) {
            TextView textView = this.amountTextView;
            if (textView != null) {
                textView.setText(charSequence);

                MaterialTextView textView2 = this.amountTextView;
                // The flag is true only for non-empty text whose first character is '-'. "-2500"
                // gets the negative color, while "2500" or an empty text gets the positive one.
                boolean z = false;
                if (textView2 != null) {
                    // Amounts starting with '-' use the negative color
                    CharSequence charSequence2 = this.amountText;
                    boolean z2 = true;
                    if (charSequence2 != null) {
                        if (charSequence2.length() != 0) {
                            z2 = false;
                        }
                        if (!z2 && charSequence2.charAt(0) == '-') {
                            z = true;
                        }
                    }
                    // The attribute id is passed to setTextColorAttr unchanged, and that call
                    // resolves it.
                    ViewUtils.setTextColorAttr(textView2, z ? getNegativeAmountTextColor() : getPositiveAmountTextColor());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
            throw null;
        }
    }

    public final Integer getIcon() {
        return this.icon;
    }

    /**
     * Null or 0 keeps the previous image. A nonzero tint attribute colors both the image and,
     * through setBackgroundTint, this view.
     */
    public final void setIcon(Integer num) {
        this.icon = num;
        if (num != null) {
            // An id of 0 is treated like null, so the current image stays.
            if (num.intValue() == 0) {
                num = null;
            }
            if (num != null) {
                int intValue2 = num.intValue();
                ImageView imageView = this.expenseImageView;
                if (imageView != null) {
                    // The image is set before the tint, so a tint of 0 leaves the new image in its
                    // own colors.
                    imageView.setImageResource(intValue2);

                    Integer iconTintColor = getIconTintColor();
                    // A tint id of 0 skips both the color filter and the background tint.
                    Integer num4 = iconTintColor.intValue() == 0 ? null : iconTintColor;
                    if (num4 != null) {
                        final int intValue3 = num4.intValue();

                        ImageView imageView2 = this.expenseImageView;
                        if (imageView2 != null) {
                            ImageView imageView3 = imageView2;
                            Context context = getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            // The attribute is resolved to a color here for the image filter. For
                            // the background tint below, the raw attribute id is passed.
                            imageView3.setColorFilter(ContextUtilsKt.resolveAttrValue(context, intValue3));

                            ViewUtils.setBackgroundTint(this, intValue3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("expenseImageView");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("expenseImageView");
                    throw null;
                }
            }
        }
    }

    public final Integer getIconBackgroundColor() {
        return this.iconBackgroundColor;
    }

    /**
     * Null or 0 leaves the card's current background. Any other value is resolved as a theme
     * attribute and set as the card color.
     */
    public final void setIconBackgroundColor(Integer num) {
        this.iconBackgroundColor = num;
        if (num != null) {
            if (num.intValue() == 0) {
                num = null;
            }
            if (num != null) {
                int intValue = num.intValue();
                MaterialCardView materialCardView = this.expenseCardView;
                if (materialCardView != null) {
                    MaterialCardView materialCardView2 = materialCardView;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    materialCardView2.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("expenseCardView");
                throw null;
            }
        }
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(Function0<Unit> function0) {
        this.onClick = function0;
        // The callback field is stored first, and then a new ActionClickListener, built with 13
        // and this view, replaces any earlier click listener.
        setOnClickListener(new ActionClickListener(13, (View) this));
    }

    public Function0<Unit> onClick;

    @Override
    public final void applyStyles() {
        super.applyStyles();

        // A zero resource id means the value is not set
        Integer dividerColor = getDividerColor();
        // A divider id of 0 keeps the layout's divider color.
        if (dividerColor.intValue() == 0) {
            dividerColor = null;
        }
        if (dividerColor != null) {
            final int resource = dividerColor.intValue();

            View view = this.divider;
            if (view != null) {
                View view2 = view;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");


                view2.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, resource));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
                throw null;
            }
        }
    }
}
