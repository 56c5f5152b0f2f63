/*
 * Row that groups a list of title-subtitle detail pairs into one block. The list must be non-null
 * but may be empty, and it is kept by reference, so later changes the caller makes to it show
 * through.
 */
package app.listitems;

import api.ItemType;
import app.model.TitleSubtitleData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.List;

public final class MultipleDetailsItem implements ItemType {

    public final List<TitleSubtitleData> details;

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.MULTIPLE_DETAILS;
    }

    public MultipleDetailsItem(List<TitleSubtitleData> listOfDetailData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listOfDetailData, "listOfDetailData");
        details = listOfDetailData;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
