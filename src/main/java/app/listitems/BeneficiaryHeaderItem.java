/*
 * Pairs an existing GeneralHeaderItem with a name into one BENEFICIARY_HEADER row. The header is
 * held by reference, so later writes to its mutable subtitle show through this item too.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class BeneficiaryHeaderItem implements ItemType {
    public final GeneralHeaderItem header;
    public final String name;
    public BeneficiaryHeaderItem(GeneralHeaderItem generalHeaderItem, String str) {
        this.header = generalHeaderItem;
        this.name = str;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BENEFICIARY_HEADER;
    }
}
