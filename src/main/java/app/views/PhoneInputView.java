/*
 * Reuses the amount input view in PHONE_INPUT mode, with fixed label, hint, arrow and text style
 * resources and no custom font.
 */
package app.views;

import android.content.Context;

import app.amountinput.AmountInputView;
import app.amountinput.InputMode;
import com.teltevo.vtbarmenia.R;

public final class PhoneInputView extends AmountInputView {
    @Override
    public Integer getArrowResId() {
        return Integer.valueOf(R.drawable.ic_down);
    }

    @Override
    public Integer getFont() {
        // Null means no font override is supplied.
        return null;
    }

    @Override
    public Integer getHintText() {
        return Integer.valueOf(R.string.phone_hint);
    }

    @Override
    public Integer getLabelRes() {
        return Integer.valueOf(R.string.phone_label);
    }

    @Override
    public InputMode getStyle() {
        return InputMode.PHONE_INPUT;
    }

    @Override
    public Integer getTextStyle() {
        return Integer.valueOf(R.style.AmountInputTextStyle);
    }

    /**
     * Overridden as a no-op, so any label set from outside is discarded and getLabelRes keeps
     * returning phone_label.
     */
    @Override
    public void setLabelRes(Integer num) {
    }

    /**
     * Also a no-op, so the input mode always stays PHONE_INPUT.
     */
    @Override
    public void setStyle(InputMode inputMode) {
    }

    public PhoneInputView(Context context) {
        super(context);
        // Caps input at 12 characters.
        setMaxCharacters(12);
    }
}
