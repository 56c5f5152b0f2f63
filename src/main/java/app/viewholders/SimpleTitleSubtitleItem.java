/*
 * Generic list item that pairs an id of type T, handed to BaseItem, with title and subtitle data.
 * Its item type is fixed at construction to SIMPLE_TITLE_SUBTITLE, and clone is made public by
 * delegating to the inherited copy.
 */
package app.viewholders;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import api.BaseItem;
import model.ItemId;
import app.model.TitleSubtitleData;

public final class SimpleTitleSubtitleItem<T extends ItemId> extends BaseItem<T> {

    public final TitleSubtitleData payload;
    public final RecyclerViewItemType itemType;

    public SimpleTitleSubtitleItem(T id, TitleSubtitleData payload) {
        super(id);
        this.payload = payload;
        itemType = RecyclerViewItemType.SIMPLE_TITLE_SUBTITLE;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return itemType;
    }
}
