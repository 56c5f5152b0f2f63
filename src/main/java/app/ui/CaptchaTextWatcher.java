/*
 * Forwards each change in a captcha input's text field to that view's onTextChanged callback as a
 * String; the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptchaTextWatcher implements TextWatcher {
    public final CaptchaInputView captchaInput;

    public CaptchaTextWatcher(app.views.CaptchaInputView captchaInputView) {
        this.captchaInput = captchaInputView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int before, int i2, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {
        // The callback is read again on every change, so replacing it on the view takes effect
        // from the next edit, and a null callback drops the event.
        Function1<String, Unit> onTextChanged = this.captchaInput.getOnTextChanged();
        if (onTextChanged != null) {
            onTextChanged.invoke(String.valueOf(charSequence));
        }
    }
}
