/*
 * Section header row of type SEPARATOR_HEADER holding only a title string. The title is stored as
 * given, with no null check.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class SeparatorHeaderItem implements ItemType {

    public final String title;

    public SeparatorHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SEPARATOR_HEADER;
    }

}
