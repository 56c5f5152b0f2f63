/*
 * FocusStateHandlerOfCaptchaField is the focus-change callback for a CaptchaInputField. A true
 * value sets the field's state to FOCUSED and false sets it back to NORMAL.
 */
package textfield;

import app.textfield.CaptchaInputField;
import app.ui.InputState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FocusStateHandlerOfCaptchaField extends Lambda implements Function1 {
    public final CaptchaInputField field;

    public FocusStateHandlerOfCaptchaField(CaptchaInputField captchaInputField) {
        super(1);
        field = captchaInputField;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a non-null Boolean, because unboxing null throws.
        boolean isFocused = (Boolean) value;
        this.field.setState(isFocused ? InputState.FOCUSED : InputState.NORMAL);
        return Unit.INSTANCE;
    }
}
