/*
 * Abstract captcha entry field. The constructor inflates a layout holding a text input, a
 * container for the captcha image, a refresh button and a border, then styles them from the values
 * that subclasses return through the abstract getters. Subclasses also supply the CaptchaView that
 * goes into the container. Typed text flows from the edit text through a CaptchaTextWatcher to
 * onTextChanged, and onNewCodeGenerated is handed on to the captcha view. Setters that touch child
 * views rely on fields that only the constructor assigns.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevo.vtbarmenia.R;

import app.observers2.ExtraIconClickHandler;
import app.views.FocusChangeListener;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class CaptchaInputView extends ConstraintLayout {

    /**
     * Receives the full current text on every edit. CaptchaTextWatcher reads it through
     * getOnTextChanged, and while it is null, edits are ignored.
     */
    public Function1<? super String, Unit> onTextChanged;

    public Function1<String, Unit> getOnTextChanged() {
        return (Function1<String, Unit>) this.onTextChanged;
    }

    public void setOnTextChanged(Function1<? super String, Unit> function1) {
        this.onTextChanged = function1;
    }

    /**
     * This class only stores the focus callback. The listener set in the constructor is given the
     * view itself.
     */
    public Function1<? super Boolean, Unit> onFocusChanged;

    public Function1<Boolean, Unit> getOnFocusChanged() {
        return (Function1<Boolean, Unit>) this.onFocusChanged;
    }

    public void setOnFocusChanged(Function1<? super Boolean, Unit> function1) {
        this.onFocusChanged = function1;
    }

    public Function1<? super String, Unit> onNewCodeGenerated;

    public final Function1<String, Unit> getOnNewCodeGenerated() {
        return (Function1<String, Unit>) this.onNewCodeGenerated;
    }

    /**
     * Stores the callback and passes it straight to the captcha view. If the captcha view field is
     * null, the Kotlin uninitialized-property exception is thrown and nothing is forwarded.
     */
    public final void setOnNewCodeGenerated(Function1<? super String, Unit> function1) {
        this.onNewCodeGenerated = function1;
        CaptchaView captchaView = this.captchaView;
        if (captchaView != null) {
            captchaView.setOnNewCodeGenerated(function1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("captchaView");
            throw null;
        }
    }

    public String hintText;

    public String getHintText() {
        return this.hintText;
    }

    /**
     * A null hint only clears the stored field, and the hint already shown by the layout stays as
     * it was.
     */
    public void setHintText(String str) {
        this.hintText = str;
        if (str != null) {
            TextInputLayout textInputLayout = this.textInputLayout;
            if (textInputLayout != null) {
                textInputLayout.setHint(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textInputLayout");
                throw null;
            }
        }
    }

    /**
     * These getters are called from this class's constructor, before any subclass field
     * initializers run, so their results must not depend on subclass instance state.
     */
    public abstract Integer getBorderColor();

    public abstract Integer getHintStyle();

    public abstract int getIconColor();

    public abstract int getRefreshIcon();

    public abstract CaptchaView getCaptchaView();

    /**
     * Zero means "not set" in the constructor. A zero icon, border color or icon color leaves the
     * inflated layout's own look unchanged.
     */
    public static final int DEFAULT_VALUE = 0;

    public TextInputEditText inputEditText;
    public TextInputLayout textInputLayout;
    public LinearLayout captchaLayout;
    public ImageView refreshImageView;
    public CaptchaView captchaView;
    public RelativeLayout refreshButtonLayout;
    public View borderView;

    public final TextInputEditText getTextInputEditText() {
        return inputEditText;
    }

    public CaptchaInputView(Context context) {
        super(context, null);
        // The cast requires every concrete subclass to be an app.views.CaptchaInputView.
        CaptchaTextWatcher textWatcher = new CaptchaTextWatcher((app.views.CaptchaInputView) this);

        inflate(context, R.layout.view_captcha_input, this);
        ViewUtils.initView(this);
        View editTextView = findViewById(R.id.textInputEditText);
        Intrinsics.checkNotNullExpressionValue(editTextView, "findViewById(R.id.textInputEditText)");
        this.inputEditText = (TextInputEditText) editTextView;
        View inputLayoutView = findViewById(R.id.textInputLayout);
        Intrinsics.checkNotNullExpressionValue(inputLayoutView, "findViewById(R.id.textInputLayout)");
        this.textInputLayout = (TextInputLayout) inputLayoutView;
        View captchaLayoutView = findViewById(R.id.captchaLayout);
        Intrinsics.checkNotNullExpressionValue(captchaLayoutView, "findViewById(R.id.captchaLayout)");
        this.captchaLayout = (LinearLayout) captchaLayoutView;
        View refreshImage = findViewById(R.id.refreshImageView);
        Intrinsics.checkNotNullExpressionValue(refreshImage, "findViewById(R.id.refreshImageView)");
        this.refreshImageView = (ImageView) refreshImage;
        View refreshButton = findViewById(R.id.refreshButtonLayout);
        Intrinsics.checkNotNullExpressionValue(refreshButton, "findViewById(R.id.refreshButtonLayout)");
        this.refreshButtonLayout = (RelativeLayout) refreshButton;
        View border = findViewById(R.id.borderView);
        Intrinsics.checkNotNullExpressionValue(border, "findViewById(R.id.borderView)");

        this.borderView = border;

        // Example: when getRefreshIcon() returns 0, it becomes null and the image from the layout
        // is kept. Any other value is used as a drawable resource for the refresh icon.
        Integer refreshIcon = getRefreshIcon();
        if (refreshIcon.intValue() == DEFAULT_VALUE) {
            refreshIcon = null;
        }

        if (refreshIcon != null) {
            int iconRes = refreshIcon.intValue();
            refreshImageView.setImageResource(iconRes);
        }

        Integer borderColor = getBorderColor();
        if (borderColor != null && borderColor.intValue() == DEFAULT_VALUE) {
            borderColor = null;
        }

        if (borderColor != null) {
            int colorId = borderColor.intValue();
            // The non-zero id is passed with the context to resolveAttrValue, and the resulting
            // int becomes the border's background color.
            borderView.setBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), colorId));
        }

        // The icon color follows the same zero-means-unset rule. A non-zero id is resolved the
        // same way and applied as a color filter on the refresh icon.
        Integer iconColor = getIconColor();
        boolean hasIconColor = iconColor != null && iconColor.intValue() != DEFAULT_VALUE;
        if (!hasIconColor) {
            iconColor = null;
        }

        if (iconColor != null) {
            int colorRes = iconColor.intValue();
            this.refreshImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
        }

        // Only null skips the hint style; zero is not filtered here as it is for the other values.
        final Integer hintStyle = getHintStyle();
        if (hintStyle != null) {
            int styleRes = hintStyle.intValue();
            this.textInputLayout.setHintTextAppearance(styleRes);
        }

        // The captcha view is stored in the field before it is added, because
        // setOnNewCodeGenerated later forwards to this field.
        CaptchaView captchaViewActual = getCaptchaView();
        this.captchaView = captchaViewActual;

        // -1 is MATCH_PARENT, so the captcha view fills its container in both directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        LinearLayout captchaContainer = this.captchaLayout;
        if (captchaContainer != null) {
            captchaContainer.addView(this.captchaView, layoutParams);
            RelativeLayout refreshButtonContainer = refreshButtonLayout;
            if (refreshButtonContainer != null) {

                // The click listener sits on the whole refresh layout, so a tap anywhere in that
                // area, not only on the icon, reaches ExtraIconClickHandler with this view.
                refreshButtonContainer.setOnClickListener(new ExtraIconClickHandler(23, this));
                TextInputEditText editText = this.inputEditText;
                if (editText != null) {

                    // Removing the watcher first keeps it registered at most once on the edit
                    // text.
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                    ViewUtils.setupEditText(editText);
                    // Focus changes on the edit text go to FocusChangeListener, constructed with
                    // this view.
                    editText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
                }

                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("refreshButtonLayout");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("captchaLayout");
        }

    }
}
