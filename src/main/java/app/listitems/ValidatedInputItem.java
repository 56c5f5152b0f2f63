/*
 * Defines a text input field for a beneficiary that validates in a fixed order. First comes the
 * base ValidatedField check, then minimum length, then maximum length, then the verification
 * status. The first failure stores a localized message in errorMessage and returns true. setText
 * is the path for changing the text: it notifies onTextChanged and clears the error once non-empty
 * text arrives. getItemType reports the fixed BENEFICIARY_VALIDATOR_INPUT kind.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.amountinput.InputType;
import app.amountinput.VerificationStatus;
import app.payment.BeneficiaryField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ValidatedInputItem<T extends ItemId> extends ValidatedField {
    public final int minLength;
    public final int maxLength;
    public final boolean multiline;
    public final int lines;
    public String text;
    public final Integer errorRes;
    public final InputType inputType;
    public Function1<? super String, Unit> onTextChanged;
    public VerificationStatus verificationStatus;
    public final RecyclerViewItemType itemType;
    public final boolean readOnly;

    public ValidatedInputItem(final BeneficiaryField id, final Integer errorRes, final InputType type, final VerificationStatus verificationStatus) {
        super(id);
        this.errorRes = errorRes;
        this.inputType = type;
        // The only constructor fixes the length limits to 0 and 50, single-line with 2 lines, and
        // not read-only.
        this.minLength = 0;
        this.maxLength = 50;
        this.multiline = false;
        this.lines = 2;
        this.readOnly = false;
        this.verificationStatus = verificationStatus;
        // Stored in a field and returned by getItemType instead of a constant written into the
        // method.
        this.itemType = RecyclerViewItemType.BENEFICIARY_VALIDATOR_INPUT;
    }

    public boolean validate() {
        // Captures the text before it is cleared below, so the minimum-length check measures this
        // local value.
        String text = this.text;
        if (text == null || text.length() == 0) {
            // Turns an empty string into null through setText. The callback is not fired, because
            // setText only notifies for non-null text.
            this.setText(null);
        }
        // If the base check records an error, it is returned at once and the checks below are
        // skipped.
        if (super.validate()) {
            return true;
        }
        // A null text counts as length 0.
        if ((text != null ? text.length() : 0) < this.minLength) {
            VTBApp instance = VTBApp.instance;
            final String format = VTBApp.Companion.getString(R.string.min_length_error);
            final Object[] args = {String.valueOf(minLength)};
            // Fills the localized format with the limit as its single argument.
            String errorMessage = String.format(format, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(errorMessage, "format(this, *args)");
            this.errorMessage = errorMessage;
            return true;
        }
        // Reads the field again, which is null after an empty string was cleared, and counts null
        // as 0. For example, a 51-character text exceeds maxLength 50 and produces the
        // max_length_error message formatted with "50".
        if ((this.text != null ? this.text.length() : 0) > this.maxLength) {
            VTBApp instance = VTBApp.instance;
            final String format = VTBApp.Companion.getString(R.string.max_length_error);
            final Object[] args = {String.valueOf(maxLength)};
            String errorMessage = String.format(format, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(errorMessage, "format(this, *args)");
            this.errorMessage = errorMessage;
            return true;
        }
        // Runs only after the length checks pass. A status of NOT_VERIFIED adds the
        // validation_is_required error even when the text itself is acceptable.
        if (this.verificationStatus == VerificationStatus.NOT_VERIFIED) {
            VTBApp instance = VTBApp.instance;
            this.errorMessage = VTBApp.Companion.getString(R.string.validation_is_required);
            return true;
        }
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public Object getInput() {
        return text;
    }

    public void setText(final String text) {
        // Does nothing when the new text equals the current one, with nulls equal. This means
        // repeating the same value fires no callback.
        if (!Intrinsics.areEqual(this.text, text)) {
            this.text = text;
            // Setting null stores it but neither notifies nor clears the error.
            if (text != null) {
                Function1<? super String, Unit> onTextChanged = this.onTextChanged;
                if (onTextChanged != null) {
                    onTextChanged.invoke(text);
                }
                // An empty string still fires onTextChanged, but it keeps any existing error; only
                // non-empty text clears it.
                boolean b = text.length() > 0;
                if (b) {
                    this.errorMessage = null;
                }
            }
        }
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return this.itemType;
    }
}
