/*
 * Wraps progress info view data as a PROGRESS_INFO list row.
 */
package app.listitems;

import api.ItemType;
import app.model.ProgressInfoViewData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class ProgressInfoItem implements ItemType {
    public final ProgressInfoViewData model;

    /**
     * Stores the reference only, with no null check.
     */
    public ProgressInfoItem(ProgressInfoViewData model) {
        this.model = model;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.PROGRESS_INFO;
    }
}
