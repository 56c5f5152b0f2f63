package app.amountinput;

import android.view.View;

import rf.o_2;

/**
 * Forwards focus changes of the amount field to the view's optional callback.
 */
public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final AmountInputView amountView;

    public AmountFocusListener(AmountInputView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        AmountInputView inputView = this.amountView;
        cg.l_2<Boolean, o_2> onFocusChanged = inputView.getOnFocusChanged();
        // The callback is optional; with none set, focus changes are dropped.
        if (onFocusChanged != null) {
            onFocusChanged.invoke(hasFocus);
        }
    }
}
