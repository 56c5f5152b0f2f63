/*
 * Row view for a scheduled transaction, showing a title, a subtitle and a signed amount whose
 * color depends on its sign. The constructor inflates the layout, binds the three text views and
 * applies subclass styling. setOnClick stores a callback and installs a ClickRouter of kind 0,
 * which runs the stored callback when the row is clicked.
 */
package app.transaction.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;


import app.ui.BaseCustomView;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.ContextUtilsKt;

import utils.ViewUtils;

public abstract class ScheduledTransactionView extends BaseCustomView {
    @Nullable
    public CharSequence amountText;
    /**
     * Read by ClickRouter at click time; null makes clicks do nothing.
     */
    @Nullable
    public Function0<Unit> onClick;

    /**
     * Null keeps the layout's size; otherwise the value goes to ViewUtils.setTextSizeRes.
     */
    @Nullable
    public Integer getAmountTextSize() {
        return null;
    }

    /**
     * Theme attribute for the view background; 0 leaves the background unchanged.
     */
    public abstract int getBackgroundColor();

    public abstract int getNegativeAmountTextColor();

    public abstract int getPositiveAmountTextColor();


    public final CharSequence getAmountText() {
        return amountText;
    }
    /**
     * Assigned directly in the constructor; applyStyles and setAmountText throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public TextView amountTextView;

    @Nullable
    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    @Override
    public final void applyStyles() {
        // The text size is applied first, and each step is skipped when its getter returns null or
        // 0.
        super.applyStyles();
        TextView textView = this.amountTextView;
        if (textView != null) {
            Number textSize = getAmountTextSize();
            if (textSize != null) {
                ViewUtils.setTextSizeRes(textView, textSize.intValue());
            }
            // a background color of 0 means "not set"
            Number backgroundColor = getBackgroundColor();
            Number number = (Number) (!(backgroundColor.intValue() != 0) ? null : backgroundColor);
            if (number != null) {
                int intValue = number.intValue();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        throw null;
    }

    /**
     * Uses the same sign rule as the pending view: only a leading '-' selects the negative color,
     * so "-75" is negative while "75" and null are positive.
     */
    public final void setAmountText(@Nullable CharSequence charSequence) {
        this.amountText = charSequence;
        TextView textView = this.amountTextView;
        boolean z = true;
        if (textView != null) {
            textView.setText(charSequence);
            TextView textView2 = this.amountTextView;
            if (textView2 != null) {
                CharSequence charSequence2 = this.amountText;
                if (!(charSequence2 == null || charSequence2.length() == 0) && charSequence2.charAt(0) == '-') {
                    z = false;
                }
                ViewUtils.setTextColorAttr(textView2, z ? getPositiveAmountTextColor() : getNegativeAmountTextColor());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        throw null;
    }

    /**
     * Each call installs a fresh ClickRouter, even for null, so the view always gets a click
     * listener, and setOnClickListener also marks the view clickable.
     */
    public final void setOnClick(@Nullable Function0<Unit> function0) {
        this.onClick = function0;
        setOnClickListener(new ClickRouter(this, 0));
    }

    /**
     * The amount view is assigned directly before applyStyles, which throws if it is unset.
     */
    public ScheduledTransactionView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // The attribute set is passed on to the base class.
        super(context, attributeSet, null);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_scheduled_transaction, this);
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.amountTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.amountTextView)");
        this.amountTextView = (TextView) findViewById3;
        applyStyles();
    }
}
