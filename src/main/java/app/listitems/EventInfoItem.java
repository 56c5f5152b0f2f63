/*
 * Row pairing a required string id with event info data. The class is not final, so it can be
 * subclassed. Only the id is null-checked, and eventInfo may be null.
 */
package app.listitems;

import api.ItemType;
import app.model.EventInfoData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public class EventInfoItem implements ItemType {

    public final String id;
    public final EventInfoData eventInfo;

    public EventInfoItem(String id, EventInfoData eventInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.eventInfo = eventInfo;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.EVENT_INFO;
    }

}
