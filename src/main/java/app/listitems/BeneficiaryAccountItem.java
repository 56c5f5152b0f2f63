/*
 * A row that holds a saved beneficiary together with an account number and a display name passed
 * separately, reported as BENEFICIARY_ACCOUNT. None of the three references is checked for null.
 * All three fields are final, so a changed value needs a new item.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.requests.SavedBeneficiaryModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class BeneficiaryAccountItem implements ItemType {
    public final SavedBeneficiaryModel beneficiary;
    public final String accountNumber;
    public final String displayName;
    public BeneficiaryAccountItem(SavedBeneficiaryModel savedBeneficiaryModel, String str, String str2) {
        this.beneficiary = savedBeneficiaryModel;
        this.accountNumber = str;
        this.displayName = str2;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BENEFICIARY_ACCOUNT;
    }
}
