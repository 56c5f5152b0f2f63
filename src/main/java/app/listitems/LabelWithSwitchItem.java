/*
 * Immutable list item pairing an alert model with the data object passed as listener, shown as a
 * label-with-switch row.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.AlertModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import app.model.LabelWithSwitchInfoData;

public final class LabelWithSwitchItem implements ItemType {
    public final AlertModel alert;
    public final LabelWithSwitchInfoData listener;

    public LabelWithSwitchItem(AlertModel alert, LabelWithSwitchInfoData listener) {
        this.alert = alert;
        this.listener = listener;
    }

    /**
     * Object.clone copies references, so the clone shares the same alert and listener objects.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.LABEL_WITH_SWITCH;
    }
}
