/*
 * Validated input field set up for numeric entry with no bottom text. It supplies the base view
 * with a corner radius and with background and stroke colors for the normal, focused and error
 * states. It also supplies border drawables for the normal, focused and success states, a
 * validation icon with its tint, and title, text and hint styles.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import app.amountinput.InputType;
import app.ui.InputValidationView;

import com.teltevo.vtbarmenia.R;

public final class PhoneInputView2 extends InputValidationView {

    /**
     * Takes an AttributeSet, unlike the other views here, so it has the constructor needed for XML
     * inflation.
     */
    public PhoneInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomInputType(InputType.NUMERIC);
        // Runs after super, so it takes effect over any bottom text set during base construction.
        setBottomText(null);
    }

    @Override
    public int getCornerRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getBackgroundColor() {
        return R.attr.phoneInputValidationBackgroundColor;
    }

    @Override
    public int getErrorBackgroundStrokeColor() {
        return R.attr.phoneInputErrorBackgroundStrokeColor;
    }

    @Override
    public int getNormalBackgroundStrokeColor() {
        return R.attr.phoneInputNormalBackgroundStrokeColor;
    }

    @Override
    public int getFocusedBackgroundStrokeColor() {
        return R.attr.phoneInputFocusedBackgroundStrokeColor;
    }

    @Override
    public int getNormalValidationDrawable() {
        return R.drawable.validation_border_normal;
    }

    @Override
    public int getFocusedValidationDrawable() {
        return R.drawable.validation_border_focused;
    }

    @Override
    public int getSuccessValidationDrawable() {
        return R.drawable.validation_border_success;
    }

    @Override
    public int getValidationIcon() {
        return R.drawable.ic_tick_borderless;
    }

    /**
     * Reuses the error stroke attribute, so error text and the error border share one color.
     */
    @Override
    public int getErrorTextColor() {
        return R.attr.phoneInputErrorBackgroundStrokeColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.phoneInputNormalBottomTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.phoneInputValidationMessageSize;
    }

    @Override
    public Integer getTextStyle() {
        return R.style.TextInputTextStyle;
    }

    @Override
    public Integer getHintStyle() {
        return R.style.TextInputHintTextStyle;
    }

    /**
     * A plain color resource rather than a theme attribute, so it does not change with the theme.
     */
    @Override
    public int getValidationIconTintColor() {
        return R.color.colorWhite;
    }
}
