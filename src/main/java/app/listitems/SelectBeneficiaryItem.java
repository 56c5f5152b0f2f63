/*
 * Defines a form field for choosing a beneficiary, either a saved one or one described by info.
 * validate records a required-value error in errorMessage, and getInput exposes the saved
 * beneficiary.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.model.BeneficiaryData;
import app.payment.PaymentFormField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel;
import com.teltevo.nativeapp.data.models.requests.SavedBeneficiaryModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelectBeneficiaryItem<T extends ItemId> extends ValidatedField {
    public SavedBeneficiaryModel savedBeneficiary;
    public BeneficiaryInfoModel beneficiaryInfo;
    public BeneficiaryData validator;

    public SelectBeneficiaryItem(final PaymentFormField id) {
        super(id);
        // validator starts null and can be set later because the field is public.
        this.validator = null;
        Intrinsics.checkNotNullParameter(id, "id");
    }

    /**
     * Clears any earlier error first. The required-value message can be set, with a true result,
     * only when neither savedBeneficiary nor beneficiaryInfo is set and the field is enabled.
     * Otherwise the result is false.
     */
    public boolean validate() {
        this.errorMessage = null;
        if((this.savedBeneficiary == null && this.beneficiaryInfo == null) && !this.required) {
            if(this.enabled) {
                VTBApp app = VTBApp.instance;
                this.errorMessage = VTBApp.Companion.getString(R.string.value_is_required);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns only savedBeneficiary, so a beneficiary given through beneficiaryInfo alone yields
     * null here.
     */
    public Object getInput() {
        return this.savedBeneficiary;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_BENEFICIARY;
    }
}
