/*
 * A row holding a list of date strings under the FINANCIAL_CALENDAR type. The ArrayList is kept by
 * reference without a check, so later changes the caller makes to it show in the row.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.ArrayList;
import java.util.List;

public final class SelraLixItem implements ItemType {
    public final List<String> dates;
    public SelraLixItem(ArrayList arrayList) {
        this.dates = arrayList;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.FINANCIAL_CALENDAR;
    }
}
