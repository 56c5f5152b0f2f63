/*
 * Text input field carrying its text, length limits, an optional validator and display settings.
 * The constructor fills in defaults from a bitmask; setText stores new text, clears the error for
 * non-empty text and notifies the inherited listener; validate turns empty text into null, defers
 * to the inherited check, then enforces minimum and maximum length and finally the validator.
 * Factory builds PIN inputs whose length limits come from the session's system configuration.
 */
package app.listitems;

import app.amountinput.InputType;
import api.ValidatedField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.KeyValueModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigValues;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;
import kotlin.jvm.internal.Intrinsics;
import app.payment.PinField;
import app.session.SessionManager;
import validation.TextValidator;

public final class TextInputItem<T extends ItemId> extends ValidatedField {
    public String text;
    public TextValidator validator;
    public String invalidMessage;
    public String hintText;
    public final Integer labelRes;
    public final InputType inputType;
    public final int minLength;
    public int maxLength;
    public final int maxLines;
    public final boolean secure;
    public boolean multiline;
    public boolean singleLine = true;
    public boolean changed;
    public boolean readOnly;
    public final Integer maxValue;
    public final boolean disabled;
    public final RecyclerViewItemType itemType;

    // Bits of defaultsMask select default values for the matching arguments.
    public TextInputItem(ItemId id, Integer labelRes, InputType inputType, int minLength, int maxLength,
            boolean secure, boolean multiline, boolean readOnly, Integer maxValue, int defaultsMask) {
        super(id);
        if ((defaultsMask & 4) != 0) {
            labelRes = null;
        }
        if ((defaultsMask & 8) != 0) {
            inputType = InputType.TEXT;
        }
        this.labelRes = labelRes;
        this.inputType = inputType;
        this.minLength = (defaultsMask & 0x10) != 0 ? 0 : minLength;
        this.maxLength = (defaultsMask & 0x20) != 0 ? 50 : maxLength;
        // maxLines has no argument: it is 1 when bit 0x40 is set and 0 otherwise.
        maxLines = (defaultsMask & 0x40) != 0 ? 1 : 0;
        this.secure = (defaultsMask & 0x80) != 0 ? false : secure;
        this.multiline = (defaultsMask & 0x100) != 0 ? false : multiline;
        changed = false;
        this.readOnly = (defaultsMask & 0x400) != 0 ? false : readOnly;
        this.maxValue = (defaultsMask & 0x800) != 0 ? null : maxValue;
        disabled = false;
        // itemType is fixed here, so getItemType returns TEXT_INPUT for every instance.
        itemType = RecyclerViewItemType.TEXT_INPUT;
    }

    @Override
    public final boolean validate() {
        String current = text;
        // Empty text becomes null through setText, which also fires the listener because the value
        // changed.
        if (current == null || current.length() == 0) {
            setText(null);
        }
        // A true result from the inherited check ends validation with whatever error it set.
        if (super.validate()) {
            return true;
        }
        String value = text;
        String message;
        // Length counts null as 0. Example with minLength 4 and maxLength 6: "12" gives the
        // min-length error, "1234567" the max-length error, and "1234" goes on to the validator.
        if ((value != null ? value.length() : 0) < minLength) {
            message = String.format(VTBApp.Companion.getString(R.string.min_length_error),
                    String.valueOf(minLength));
        } else if ((value != null ? value.length() : 0) <= maxLength) {
            // The validator sees "" instead of null; its failure uses invalidMessage if set, else
            // the generic invalid_input text.
            if (validator != null && !validator.isValid(value == null ? "" : value)) {
                errorMessage = invalidMessage != null ? invalidMessage : VTBApp.Companion.getString(R.string.invalid_input);
                return true;
            }
            return false;
        } else {
            message = String.format(VTBApp.Companion.getString(R.string.max_length_error),
                    String.valueOf(maxLength));
        }
        errorMessage = message;
        return true;
    }

    // Unsupported constructor; always fails.
    public TextInputItem() {
        super(null);
        throw new NullPointerException();
    }

    @Override
    public final Object getInput() {
        return text;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final void setText(String text) {
        // Setting the same text again is a no-op: no error change and no listener call.
        if (Intrinsics.areEqual(this.text, text)) {
            return;
        }
        this.text = text;
        if (text != null && text.length() > 0) {
            errorMessage = null;
        }
        // listener is inherited; it receives this item after every actual change, including a
        // change to null.
        if (listener != null) {
            listener.invoke(this);
        }
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return itemType;
    }

    public static final class Factory {
        /**
         * Requires SessionManager to be initialized; both session reads are guarded and throw
         * IllegalStateException otherwise.
         */
        public static TextInputItem createPinInput(PinField id, Integer labelRes) {
            InputType inputType = InputType.PIN;
            if (SessionManager.instance == null) {
                throw new IllegalStateException("Must call init() method in your application");
            }
            SystemConfigModel systemConfig = SessionManager.getSystemConfig();
            // Fallback minimum when there is no config list or no MIN_PIN_SIZE entry; the first
            // matching key wins, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            int minLength = 4;
            if (systemConfig != null) {
                Iterable<KeyValueModel> configs = systemConfig.getConfigsList();
                if (configs != null) {
                    KeyValueModel minPinSize = null;
                    for (KeyValueModel config : configs) {
                        if (Intrinsics.areEqual(config.getKey(), SystemConfigValues.MIN_PIN_SIZE.getKeyInModel())) {
                            minPinSize = config;
                            break;
                        }
                    }
                    if (minPinSize != null) {
                        String value = minPinSize.getValue();
                        if (value != null) {
                            minLength = Integer.parseInt(value);
                        }
                    }
                }
            }
            if (SessionManager.instance == null) {
                throw new IllegalStateException("Must call init() method in your application");
            }
            int maxLength = SessionManager.getMaxPinSize();
            // Mask 8128 sets bits 0x40 through 0x1000: maxLines becomes 1, secure, multiline and
            // readOnly false and maxValue null, while bits 4, 8, 0x10 and 0x20 stay clear so
            // labelRes, PIN, minLength and maxLength are kept.
            return new TextInputItem<>(id, labelRes, inputType, minLength, maxLength, false, false, false, null, 8128);
        }
    }
}
