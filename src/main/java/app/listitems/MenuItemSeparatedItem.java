/*
 * A row wrapping a MenuItem2 of any ItemId type inside a separated group, reported as
 * MENU_ITEM_SEPARATED. The menu item is final and stored unchecked. The position starts at MIDDLE.
 * setPosition rejects null, though the public position field can still be written directly without
 * that check.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView.SeparatorPosition;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;
import model.ItemId;

public final class MenuItemSeparatedItem implements ItemType, PositionAware {
    public final MenuItem2<? extends ItemId> menuItem;
    public SeparatorPosition position;

    public MenuItemSeparatedItem(MenuItem2<? extends ItemId> menuItem) {
        SeparatorPosition position = SeparatorPosition.MIDDLE;
        Intrinsics.checkNotNullParameter(position, "position");
        this.menuItem = menuItem;
        this.position = position;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.MENU_ITEM_SEPARATED;
    }
    @Override
    public void setPosition(SeparatorPosition separatorPosition) {
        Intrinsics.checkNotNullParameter(separatorPosition, "<set-?>");
        this.position = separatorPosition;
    }
}
