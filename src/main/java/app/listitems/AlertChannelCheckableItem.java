/*
 * Checkable row for one alert channel, carrying its icon, text and checkbox data. The channel
 * object is kept by reference and is not null-checked.
 */
package app.listitems;

import api.ItemType;
import app.model.IconTextCheckboxData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class AlertChannelCheckableItem implements ItemType {
    public final IconTextCheckboxData channel;

    public AlertChannelCheckableItem(IconTextCheckboxData channel) {
        super();
        this.channel = channel;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ALERT_CHANNEL_CHECKABLE;
    }

}
