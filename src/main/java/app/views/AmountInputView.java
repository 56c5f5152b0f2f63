/*
 * Amount entry field built on the base amount input. It is fixed to the DEFAULT input mode, and
 * typed characters pass through a decimal-digits key listener. The label starts as the generic
 * amount string and can be replaced through setLabelRes.
 */
package app.views;

import android.content.Context;

import app.amountinput.InputMode;
import app.widgets.DecimalDigitsKeyListener;
import com.teltevo.vtbarmenia.R;

public final class AmountInputView extends app.amountinput.AmountInputView {
    public Integer labelRes;

    public AmountInputView(Context context) {
        super(context);
        this.labelRes = Integer.valueOf(R.string.amount);
        // Replaces the inner edit text's key listener, so typed input is handled by
        // DecimalDigitsKeyListener.
        getAmountInputEditText().setKeyListener(new DecimalDigitsKeyListener());
    }

    @Override
    public Integer getArrowResId() {
        return Integer.valueOf(R.drawable.ic_down);
    }

    @Override
    public Integer getArrowTintColor() {
        return Integer.valueOf(R.color.colorMediumGray);
    }

    @Override
    public Integer getFont() {
        // Null means this view supplies no font id.
        return null;
    }

    @Override
    public Integer getHintText() {
        return Integer.valueOf(R.string.no_amount_placeholder);
    }

    @Override
    public Integer getLabelRes() {
        return this.labelRes;
    }

    @Override
    public InputMode getStyle() {
        return InputMode.DEFAULT;
    }

    @Override
    public Integer getTextStyle() {
        return Integer.valueOf(R.style.AmountInputTextStyle);
    }

    @Override
    public void setLabelRes(Integer num) {
        this.labelRes = num;
    }

    /**
     * Ignores the requested mode, so getStyle keeps returning DEFAULT whatever is passed.
     */
    @Override
    public void setStyle(InputMode inputMode) {
    }
}
