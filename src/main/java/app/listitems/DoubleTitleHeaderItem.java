/*
 * Header row built from one title-and-subtitle pair and reporting the DOUBLE_TITLE_HEADER view
 * type. The pair is stored as given, without a null check.
 */
package app.listitems;

import api.ItemType;
import app.model.TitleSubtitleData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class DoubleTitleHeaderItem implements ItemType {

    public final TitleSubtitleData data;

    public DoubleTitleHeaderItem(TitleSubtitleData data) {
        this.data = data;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DOUBLE_TITLE_HEADER;
    }
}
