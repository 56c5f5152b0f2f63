/*
 * TextChangeHandlerOfCaptchaField is the text-change callback for a CaptchaInputField. While the
 * field is FOCUSED, any edit clears its error text, so a shown error goes away once the text
 * changes. The new text is then forwarded to the field's onTextChanged listener, if one is set.
 */
package textfield;

import app.textfield.CaptchaInputField;
import app.ui.InputState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextChangeHandlerOfCaptchaField extends Lambda implements Function1 {
    public final CaptchaInputField field;

    public TextChangeHandlerOfCaptchaField(CaptchaInputField captchaInputField) {
        super(1);
        field = captchaInputField;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Function1<String, Unit> onTextChanged;
        Intrinsics.checkNotNullParameter(text, "text");
        // Changes made while the field is in any other state leave the error text shown.
        if (this.field.getState() == InputState.FOCUSED) {
            this.field.setErrorText(null);
        }
        onTextChanged = this.field.getOnTextChanged();
        // With no listener set, the change only affects the error text.
        if (onTextChanged != null) {
            onTextChanged.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
