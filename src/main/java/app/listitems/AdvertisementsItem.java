/*
 * Row holding the ad stories shown together as one advertisements block. The list must be non-null
 * but is stored by reference, so later changes the caller makes to it show through this row.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.AdStoryModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.List;

public final class AdvertisementsItem implements ItemType {

    public final List<AdStoryModel> stories;

    public AdvertisementsItem(List<AdStoryModel> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.stories = data;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ADVERTISEMENTS;
    }

}
