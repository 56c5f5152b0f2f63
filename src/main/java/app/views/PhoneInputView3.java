/*
 * Sets up an InputValidationView for phone numbers. The constructor switches its input type to
 * PHONE_NUMBER. The overrides return fixed resource ids for stroke and background colors, text and
 * hint styles, the normal, focused and success border drawables, the extra and validation icons
 * with their tints, the corner radius and the message text size.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import app.amountinput.InputType;
import app.ui.InputValidationView;
import com.teltevo.vtbarmenia.R;

public final class PhoneInputView3 extends InputValidationView {
    /**
     * Takes an AttributeSet and hands it to the parent, so it can be inflated from XML.
     */
    public PhoneInputView3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setCustomInputType(InputType.PHONE_NUMBER);
    }

    @Override public int getNormalBackgroundStrokeColor() {
        return R.attr.phoneInputNormalBackgroundStrokeColor;
    }

    @Override public int getErrorBackgroundStrokeColor() {
        return R.attr.phoneInputErrorBackgroundStrokeColor;
    }

    @Override public int getBackgroundColor() {
        return R.attr.phoneInputValidationBackgroundColor;
    }

    @Override public int getTitleColor() {
        return R.attr.phoneInputNormalBottomTextColor;
    }

    /**
     * Error text shares the error stroke's attribute, so both resolve to one color.
     */
    @Override public int getErrorTextColor() {
        return R.attr.phoneInputErrorBackgroundStrokeColor;
    }

    @Override public int getFocusedBackgroundStrokeColor() {
        return R.attr.phoneInputFocusedBackgroundStrokeColor;
    }

    @Override public Integer getTextStyle() {
        return com.teltevo.vtbarmenia.R.style.TextInputTextStyle;
    }

    @Override public Integer getHintStyle() {
        return com.teltevo.vtbarmenia.R.style.TextInputHintTextStyle;
    }

    @Override public int getNormalValidationDrawable() {
        return R.drawable.validation_border_normal;
    }

    @Override public int getFocusedValidationDrawable() {
        return R.drawable.validation_border_focused;
    }

    @Override public int getSuccessValidationDrawable() {
        return R.drawable.validation_border_success;
    }

    @Override public int getExtraIcon() {
        return R.drawable.ic_phonebook;
    }

    @Override public int getValidationIcon() {
        return R.drawable.ic_tick_borderless;
    }

    /**
     * These two tints return color resource ids, not theme attribute ids like the colors above.
     */
    @Override public int getExtraIconTintColor() {
        return R.color.colorAzureBlue;
    }

    @Override public int getValidationIconTintColor() {
        return R.color.colorWhite;
    }

    @Override public int getCornerRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override public Integer getTitleTextSize() {
        return R.dimen.phoneInputValidationMessageSize;
    }
}
