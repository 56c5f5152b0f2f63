/*
 * Forwards each focus change on an AmountInputView's field to that view's onFocusChanged callback,
 * and does nothing when no callback is set.
 */
package app.amountinput;

import android.view.View;

import kotlin.Unit;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final AmountInputView amountView;

    public AmountFocusListener(AmountInputView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        AmountInputView inputView = this.amountView;
        // The callback is read on every event, so one set after this listener is attached still
        // gets called.
        kotlin.jvm.functions.Function1<Boolean, Unit> onFocusChanged = inputView.getOnFocusChanged();
        if (onFocusChanged != null) {
            onFocusChanged.invoke(hasFocus);
        }
    }
}
