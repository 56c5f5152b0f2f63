/*
 * An immutable row carrying one PfmWidgetViewData, reported as PFM_WIDGET. The data is stored
 * without a null check, so a null reaches the view holder unchanged.
 */
package app.listitems;

import api.ItemType;
import app.model.PfmWidgetViewData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class PfmWidgetItem implements ItemType {
    public final PfmWidgetViewData pfmData;
    public PfmWidgetItem(PfmWidgetViewData pfmWidgetViewData) {
        this.pfmData = pfmWidgetViewData;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.PFM_WIDGET;
    }
}
