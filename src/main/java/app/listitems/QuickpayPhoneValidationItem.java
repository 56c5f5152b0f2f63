/*
 * A form field keyed by a PaymentFormField id, with an optional label resource and hint. setText
 * stores the value and notifies onTextChanged, and getInput returns that text. validate marks a
 * missing value with the required message and returns true for failure. formatter, onTextChanged
 * and lastValue start null for an owner to set.
 */
package app.listitems;

import api.ValidatedField;
import app.payment.PaymentFormField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import validation.TextValidator;
import kotlin.Unit;
import model.ItemId;

public final class QuickpayPhoneValidationItem<T extends ItemId> extends ValidatedField {
    public final Integer labelRes;
    public final String hint;
    public TextValidator formatter;
    public Function1<? super String, Unit> onTextChanged;
    public final int maxLength;
    public boolean optional;
    public String lastValue;
    public String text;

    public QuickpayPhoneValidationItem(PaymentFormField paymentFormField, Integer num, String str) {
        super(paymentFormField);
        Intrinsics.checkNotNullParameter(paymentFormField, "id");
        this.labelRes = num;
        this.hint = str;
        // maxLength is fixed at 50 and optional starts false, so the field counts as required
        // until a caller sets optional to true.
        this.maxLength = 50;
        this.optional = false;
    }

    @Override
    public Object getInput() {
        return this.text;
    }

    @Override
    public boolean validate() {
        // When ValidatedField's own validate returns true, that result is passed on first. An
        // optional or disabled field then passes, and any other field gets the required message.
        if (super.validate()) {
            return true;
        }
        if (this.optional || !enabled) {
            return false;
        }
        VTBApp app = VTBApp.instance;
        errorMessage = VTBApp.Companion.getString(R.string.validation_is_required);
        return true;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.QUICKPAY_PHONE_VALIDATION;
    }

    /**
     * Setting equal text again, including null after null, does nothing. A non-empty change clears
     * the error, but an empty one keeps it, so a required message stays shown.
     */
    public final void setText(String str) {
        if (!Intrinsics.areEqual(this.text, str)) {
            this.text = str;
            if (str != null) {
                Function1<? super String, Unit> function1 = this.onTextChanged;
                if (function1 != null) {
                    function1.invoke(str);
                }
                if (str.length() > 0) {
                    errorMessage = null;
                }
            }
        }
    }
}
