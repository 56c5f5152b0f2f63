/*
 * Wraps one category's info data as a CATEGORY_INFO list row; the reference is fixed once the item
 * is built.
 */
package app.listitems;

import api.ItemType;
import app.model.CategoryInfoData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class CategoryInfoItem implements ItemType {
    public final CategoryInfoData category;

    public CategoryInfoItem(final CategoryInfoData category) {
        this.category = category;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.CATEGORY_INFO;
    }
}
