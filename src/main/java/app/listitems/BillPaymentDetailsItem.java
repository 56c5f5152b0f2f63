/*
 * Carries a list of title/subtitle detail pairs as one BILL_PAYMENT_DETAILS list row.
 */
package app.listitems;

import api.ItemType;
import app.model.TitleSubtitleData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.ArrayList;
import java.util.List;

public final class BillPaymentDetailsItem implements ItemType {
    public final List<TitleSubtitleData> details;

    public BillPaymentDetailsItem(ArrayList<TitleSubtitleData> details) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through details.
        this.details = details;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BILL_PAYMENT_DETAILS;
    }
}
