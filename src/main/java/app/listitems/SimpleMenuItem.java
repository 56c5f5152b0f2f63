/*
 * Pairs an item id with icon-and-text menu data as a SIMPLE_MENU_ITEM list row.
 */
package app.listitems;

import api.BaseItem;
import model.ItemId;
import activities.ExportFormat;
import app.model.IconTextData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleMenuItem<T extends ItemId> extends BaseItem<T> {
    public final IconTextData menuItem;

    public SimpleMenuItem(final T id, final IconTextData menuItem) {
        super((T) id);
        Intrinsics.checkNotNullParameter(id, "id");
        // menuItem is not null-checked, unlike id.
        this.menuItem = menuItem;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SIMPLE_MENU_ITEM;
    }
}
