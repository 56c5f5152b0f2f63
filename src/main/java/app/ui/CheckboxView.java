package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;
import app.screens.ActionClickListener;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

/**
 * A custom view that represents a checkbox with an optional text label.
 * The view supports checking and unchecking, handling click events, and dynamically changing
 * the appearance based on its state.
 */
public abstract class CheckboxView extends ConstraintLayout {

    /**
     * The `AppCompatImageView` used to display the checkbox icon.
     */
    public AppCompatImageView checkboxImageView;

    /**
     * The `MaterialTextView` used to display the text associated with the checkbox.
     */
    public MaterialTextView checkboxTextView;

    /**
     * The container view where the custom input view will be added when set.
     */
    public FrameLayout containerView;

    /**
     * A flag indicating whether the checkbox can be unchecked.
     */
    public boolean canBeUnchecked = true;

    /**
     * A flag indicating whether the checkbox is enabled.
     */
    public boolean checkBoxEnabled = true;

    /**
     * The current state of the checkbox (checked or unchecked).
     */
    public boolean checked;

    /**
     * Holds 0; nothing shown here reads it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The optional custom view that can be added to the container view.
     */
    public View inputView;

    /**
     * Optional callback function triggered on click events.
     */
    public Function1<? super Boolean, Unit> onClick;

    /**
     * The text associated with the checkbox.
     */
    public String text = "";

    /**
     * Provides an abstract method for specifying the text color resource ID.
     * This allows subclasses to define specific text color for the checkbox text.
     *
     * @return The resource ID for the text color
     */
    public abstract int getTextColor();

    /**
     * Provides an abstract method for specifying the checked icon resource ID.
     * This allows subclasses to define the icon to display when the checkbox is checked.
     *
     * @return The resource ID of the checked icon
     */
    public abstract int getCheckedIcon();

    /**
     * Provides an abstract method for specifying the unchecked icon resource ID.
     * This allows subclasses to define the icon to display when the checkbox is unchecked.
     *
     * @return The resource ID of the unchecked icon
     */
    public abstract int getUncheckedIcon();

    /**
     * Retrieves the optional size for the checkbox image.
     * Can be overridden by subclasses to provide a custom size for the checkbox icon.
     *
     * @return The size for the checkbox image or null if not specified.
     */
    public Integer getCheckboxImageSize() {
        return null;
    }

    /**
     * Constructor for the `CheckboxView`.
     * Initializes the view, inflates the layout, and applies custom styling from attributes.
     *
     * @param context The context in which the view is created.
     * @param attrs   The attribute set used to configure the view.
     */
    public CheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is MATCH_PARENT width; the height is fixed to checkboxViewHeight until setInputView
        // switches it to wrap content.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, ViewUtils.dimenToPx(this, R.dimen.checkboxViewHeight)));
        View.inflate(context, R.layout.view_checkbox, this);

        View findViewById = findViewById(R.id.checkboxImageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.checkboxImageView)");
        this.checkboxImageView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.checkboxTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.checkboxTextView)");
        this.checkboxTextView = (MaterialTextView) findViewById2;
        View findViewById3 = findViewById(R.id.containerView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.containerView)");
        this.containerView = (FrameLayout) findViewById3;

        int textColorRes = getTextColor();
        // Zero means "not set" and keeps the layout's text color.
        Integer textColor = textColorRes != 0 ? textColorRes : null;
        if (textColor != null) {
            int intValue = textColor.intValue();
            TextView textView = this.checkboxTextView;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
                throw null;
            }
            Context context2 = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            textView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, intValue));
        }

        // Null by default, so the image keeps its layout size unless a subclass returns a
        // dimension resource ID.
        Integer checkboxImageSize = getCheckboxImageSize();
        if (checkboxImageSize != null) {
            int intValue2 = checkboxImageSize.intValue();
            AppCompatImageView appCompatImageView = this.checkboxImageView;
            if (appCompatImageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
            // If the image has no layout params yet, the custom size is silently skipped.
            if (layoutParams != null) {
                layoutParams.width = ViewUtils.dimenToPx(this, intValue2);
                layoutParams.height = ViewUtils.dimenToPx(this, intValue2);
                AppCompatImageView appCompatImageView2 = this.checkboxImageView;
                if (appCompatImageView2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
                    throw null;
                }
                appCompatImageView2.setLayoutParams(layoutParams);
            }
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckboxView);
        // The empty message is only the label for the Kotlin null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typedArray, "");
        // Text is given as a string resource ID in attribute index 1
        CommonUtilsKt.withResourceId(typedArray, 1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                int intValue3 = ((Number) obj).intValue();
                // The string is looked up through the typed array's Resources, so it follows the
                // same configuration as the attributes.
                CheckboxView.this.setText(typedArray.getResources().getString(intValue3));
                return Unit.INSTANCE;
            }
        });
        // Attribute index 0 is the initial checked state, false when absent. setChecked needs
        // checkboxImageView, which is assigned above.
        setChecked(typedArray.getBoolean(0, false));
        // Recycling must come after the last read from the typed array, or later reads would fail.
        typedArray.recycle();
    }

    /**
     * Retrieves whether the checkbox can be unchecked.
     * Determines if the checkbox can be toggled from checked to unchecked.
     *
     * @return [Boolean] `true` if the checkbox can be unchecked, `false` otherwise.
     */
    public final boolean getCanBeUnchecked() {
        return this.canBeUnchecked;
    }

    /**
     * Retrieves the currently set custom input view for the checkbox.
     *
     * @return [View] The custom input view set within the checkbox, or `null` if none has been set.
     */
    public final View getInputView() {
        return this.inputView;
    }

    /**
     * Retrieves the callback function that is invoked when the checkbox is clicked.
     *
     * @return The function to handle click events
     */
    public final Function1<Boolean, Unit> getOnClick() {
        return (Function1<Boolean, Unit>) this.onClick;
    }

    /**
     * Retrieves the text associated with the checkbox.
     * Returns the current text displayed next to the checkbox.
     *
     * @return The text content
     */
    public final String getText() {
        return this.text;
    }

    /**
     * Sets whether the checkbox can be unchecked.
     * Updates the internal state to reflect whether the checkbox can be toggled from checked to unchecked.
     *
     * @param z `true` if the checkbox can be unchecked, `false` otherwise.
     */
    public final void setCanBeUnchecked(boolean z) {
        this.canBeUnchecked = z;
    }

    /**
     * Sets whether the checkbox is enabled.
     * When disabled, the checkbox icon and text are dimmed.
     *
     * @param checkBoxEnabled `true` to enable the checkbox, `false` to disable it.
     */
    public final void setCheckBoxEnabled(boolean checkBoxEnabled) {
        this.checkBoxEnabled = checkBoxEnabled;
        // Disabling dims the icon and text; enabling again restores full opacity.
        if (!checkBoxEnabled) {
            AppCompatImageView appCompatImageView = this.checkboxImageView;
            if (appCompatImageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
                throw null;
            }
            // Both icon and text go to half opacity. Clicks are not blocked here; this only sets
            // the flag and the dimming.
            appCompatImageView.setAlpha(0.5f);
            MaterialTextView materialTextView = this.checkboxTextView;
            if (materialTextView != null) {
                materialTextView.setAlpha(0.5f);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
                throw null;
            }
        } else {
            this.checkboxImageView.setAlpha(1f);
            this.checkboxTextView.setAlpha(1f);
        }
    }

    /**
     * Sets the checked state of the checkbox.
     * Updates the checkbox icon based on the checked state.
     *
     * @param checked `true` if the checkbox should be checked, `false` otherwise.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        AppCompatImageView appCompatImageView = this.checkboxImageView;
        if (appCompatImageView != null) {
            // The subclass icon hooks are called on every change, so they can vary by state.
            appCompatImageView.setImageResource(checked ? getCheckedIcon() : getUncheckedIcon());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
            throw null;
        }
    }

    /**
     * Sets a custom input view to be displayed within the checkbox layout.
     * If the input view is `null`, the layout is left unchanged.
     *
     * @param inputView The custom input view to set, or `null`.
     */
    public final void setInputView(View inputView) {
        this.inputView = inputView;
        if (inputView != null) {
            // Wrap content lets the row grow to fit the added view; this assumes layout params are
            // already set, which the constructor does.
            getLayoutParams().height = -2;
            FrameLayout frameLayout = this.containerView;
            if (frameLayout == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("containerView");
                throw null;
            }
            frameLayout.setVisibility(0);
            FrameLayout frameLayout2 = this.containerView;
            if (frameLayout2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("containerView");
                throw null;
            }
            // Clearing first keeps at most one input view in the container. A null argument leaves
            // any earlier view and the fixed height in place.
            frameLayout2.removeAllViews();
            frameLayout2.addView(inputView);
        }
    }

    /**
     * Sets the callback function to be triggered when the checkbox is clicked.
     *
     * @param onClick The function to execute on click events
     */
    public final void setOnClick(Function1<? super Boolean, Unit> onClick) {
        this.onClick = onClick;
        // A new listener is installed on every call; the handler reads onClick when clicked, so
        // replacing the function needs no re-registration.
        setOnClickListener(new ActionClickListener(12, this));
    }

    /**
     * Sets the text to be displayed next to the checkbox.
     * Updates the text content of the checkbox.
     *
     * @param text The text to display
     */
    public final void setText(String text) {
        this.text = text;
        MaterialTextView materialTextView = this.checkboxTextView;
        if (materialTextView != null) {
            materialTextView.setText(text);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
            throw null;
        }
    }
}
