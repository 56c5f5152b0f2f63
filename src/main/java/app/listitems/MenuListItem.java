/*
 * Menu row item with fixed paddings, design data, optional icon and divider flag, plus mutable
 * expanded state and a placement within its group. The constructor resolves optional arguments
 * from a bitmask before storing them, and position starts at NONE until a caller changes it.
 */
package app.listitems;

import api.BaseItem;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import app.model.MenuItemDesignData;

public final class MenuListItem<T extends ItemId> extends BaseItem<T> {
    public boolean expanded;
    public final int startPadding;
    public final int endPadding;
    public final MenuItemDesignData designData;
    public final Integer iconRes;
    public final boolean divider;
    public Placement position;

    // Bits of defaultsMask select the default for iconRes (0x10) and divider (0x20).
    public MenuListItem(T id, int startPadding, int endPadding, MenuItemDesignData designData,
            Integer iconRes, boolean divider, int defaultsMask) {
        super(id);
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.designData = designData;
        // Example: a mask of 0x30 yields a null icon and no divider whatever values were passed; a
        // mask of 0 keeps both arguments.
        this.iconRes = (defaultsMask & 0x10) != 0 ? null : iconRes;
        this.divider = (defaultsMask & 0x20) != 0 ? false : divider;
        position = Placement.NONE;
    }

    // Unsupported constructor; always fails.
    public MenuListItem() {
        super(null);
        throw new NullPointerException();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.MENU_ITEM;
    }
}
