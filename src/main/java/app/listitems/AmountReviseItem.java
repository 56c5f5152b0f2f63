/*
 * Wraps a Titles value as a read-only list row reported as AMOUNT_REVISE, so an adapter can choose
 * the matching view holder from getItemType.
 */
package app.listitems;

import api.ItemType;
import app.model.Titles;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class AmountReviseItem implements ItemType {
    public final Titles amountData;
    public AmountReviseItem(Titles titles) {
        this.amountData = titles;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.AMOUNT_REVISE;
    }
}
