/*
 * Holds one title/subtitle detail under a group title as a GROUP_PAYMENT_DETAIL list row.
 */
package app.listitems;

import api.ItemType;
import app.model.TitleSubtitleData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class GroupPaymentDetailItem implements ItemType {
    public final TitleSubtitleData detail;
    /**
     * The only mutable field, so the expanded state can be flipped on the same instance without
     * rebuilding the row.
     */
    public boolean expanded;
    public final String title;


    public GroupPaymentDetailItem(TitleSubtitleData detail, String title, boolean expanded) {
        this.detail = detail;
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.GROUP_PAYMENT_DETAIL;
    }
}
