/*
 * Horizontal row of selectable icons under a title. The icon list and title are fixed at
 * construction. selectedId is a mutable string that starts null and is set by the owner.
 */
package app.listitems;

import api.ItemType;
import app.ui.SelectableIconData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalSelectableIconItem implements ItemType {

    public final List<SelectableIconData> icons;
    public final String title;
    public String selectedId;

    /**
     * An ArrayList is required here, but the field exposes it only as a List, stored by reference.
     */
    public HorizontalSelectableIconItem(ArrayList<SelectableIconData> icons, String title) {
        super();
        this.icons = icons;
        this.title = title;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.HORIZONTAL_SELECTABLE_ICON;
    }


    public final String getTitle() {
        return title;
    }

    public final List<SelectableIconData> getIcons() {
        return icons;
    }
}
