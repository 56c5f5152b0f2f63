/*
 * A text-entry form field built on ValidatedField. setText records the typed value, notifies
 * onTextChanged and clears a shown error. validate reports failure by setting errorMessage and
 * returning true. getInput hands the current text to ValidatedField. The input type is always
 * PHONE_NUMBER, and skipValidation starts false.
 */
package app.listitems;

import api.ValidatedField;
import app.amountinput.InputType;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import model.ItemId;

public final class BeneficiaryValidationItem<T extends ItemId> extends ValidatedField{
    public Function1<? super String, Unit> onTextChanged;
    public Integer limit;
    public final int maxLength;
    public boolean required2;
    public String text;
    public InputType inputType;
    public boolean skipValidation;
    public boolean changed;

    // Bits of the mask mark arguments that take their default value
    public BeneficiaryValidationItem(ItemId identifiable, Integer limit, int maxLength, boolean z, int i) {
        super(identifiable);
        Intrinsics.checkNotNullParameter(identifiable, "id");
        // Worked mask: i = 12 sets bits 4 and 8, so limit becomes null and maxLength becomes
        // Integer.MAX_VALUE, while z is kept. With i = 32 alone, only required2 is forced to
        // false.
        limit = (i & 4) != 0 ? null : limit;
        maxLength = (i & 8) != 0 ? Integer.MAX_VALUE : maxLength;
        z = (i & 32) != 0 ? false : z;


        this.limit = limit;
        this.maxLength = maxLength;
        this.skipValidation = false;
        this.required2 = z;
        this.inputType = InputType.PHONE_NUMBER;
    }

    @Override
    public Object getInput() {
        return this.text;
    }

    @Override
    public boolean validate() {
        // When ValidatedField's own validate returns true, that result is passed on. Otherwise a
        // skipped or disabled field passes, and every other case sets the required-field message
        // and returns true.
        if (super.validate()) {
            return true;
        }
        if (this.skipValidation || !enabled) {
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
        return RecyclerViewItemType.BENEFICIARY_VALIDATION;
    }

    /**
     * Acts only when the text really changes, using null-aware equality. A null is stored
     * silently, with no callback. An empty string fires the callback but leaves any error in
     * place, so a required message stays visible.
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
