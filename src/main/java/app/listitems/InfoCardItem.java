/*
 * Card item showing an icon resource and fixed label, with a text field that starts empty and may
 * be replaced later.
 */
package app.listitems;

import api.BaseItem;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import app.payment.HomeMenuItem;

public final class InfoCardItem<T extends ItemId> extends BaseItem<T> {
    public final int iconRes;
    public final String label;
    public String text;

    public InfoCardItem(HomeMenuItem id, int iconRes, String label) {
        // Unchecked cast of the HomeMenuItem id to the item's type parameter.
        super((T) id);
        this.iconRes = iconRes;
        this.label = label;
        text = "";
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.INFO_CARD;
    }
}
