/*
 * Defines a checkbox row offering to save the named beneficiary, keyed by a payment form field.
 */
package app.listitems;

import api.BaseItem;
import model.ItemId;
import app.payment.PaymentFormField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class SaveBeneficiaryCheckboxItem<T extends ItemId> extends BaseItem<T> {
    public final String beneficiaryName;
    public boolean checked;

    public SaveBeneficiaryCheckboxItem(final PaymentFormField id, final String beneficiaryName) {
        // The cast to T is unchecked because of erasure, so no runtime type check happens here.
        super((T) id);
        this.beneficiaryName = beneficiaryName;
        // Starts unchecked, so the save choice is off until the user changes it.
        this.checked = false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SAVE_BENEFICIARY_CHECKBOX;
    }
}
