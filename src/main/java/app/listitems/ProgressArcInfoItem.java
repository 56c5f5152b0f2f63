/*
 * An immutable row carrying one ProgressArcInfoViewData, reported as PROGRESS_ARC_INFO. The data
 * is stored without a null check and is shared by reference with any clone.
 */
package app.listitems;

import api.ItemType;
import app.model.ProgressArcInfoViewData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class ProgressArcInfoItem implements ItemType {
    public final ProgressArcInfoViewData progressData;
    public ProgressArcInfoItem(ProgressArcInfoViewData progressArcInfoViewData) {
        this.progressData = progressArcInfoViewData;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.PROGRESS_ARC_INFO;
    }
}
