/*
 * Validated form field for an amount. The view pushes values through setAmount, which clears a
 * stale error and forwards the amount to the onChange callback. validate() sets errorMessage from
 * the amount's value together with the inherited required and enabled flags. getInput() hands the
 * current amount to the form.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;

public final class AmountInputItem<T extends ItemId> extends ValidatedField {

    public final int limit;
    public Amount amount;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onFocus;
    public kotlin.jvm.functions.Function1<? super Amount, kotlin.Unit> onChange;
    public boolean isOptional;
    public final RecyclerViewItemType itemType;

    /**
     * Callbacks start null, so setAmount does not notify anyone until the owner assigns onChange.
     */
    public AmountInputItem(ItemId id, int limit, int defaultsMask)
    {
        super(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.limit = limit;
        onFocus = null;
        onChange = null;
        isOptional = false;
        itemType = RecyclerViewItemType.AMOUNT_INPUT;
    }

    public AmountInputItem() {
        super((ItemId) null);
        throw null;
    }


    @Override
    public boolean validate() {
        // The error is reset first, so each call reflects only the current amount and not an
        // earlier failure.
        String value = null;
        this.errorMessage = null;
        Amount amount = this.amount;
        if (amount != null) {
            value = amount.getValue();
        }

        // Returns true and sets the value-is-required message only when the value is null or
        // empty, required is false and enabled is true. Every other combination returns false with
        // no message.
        if ((value == null || value.length() == 0) && !this.required && this.enabled) {
            VTBApp app = VTBApp.instance;
            this.errorMessage = VTBApp.Companion.getString(R.string.value_is_required);
            return true;
        }

        return false;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
        // A null amount is stored, but it neither clears the error nor reaches onChange.
        if (amount != null) {
            // Only a non-empty value clears the error, so an empty amount keeps any message
            // already shown.
            if (amount.getValue().length() > 0) {
                this.errorMessage = null;
            }

            // The callback is copied into a local first, so the null check and the invoke see the
            // same reference.
            kotlin.jvm.functions.Function1<? super Amount, kotlin.Unit> onChange = this.onChange;
            if (onChange != null) {
                onChange.invoke(amount);
            }
        }
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return itemType;
    }

    @Override
    public Object getInput() {
        return amount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
