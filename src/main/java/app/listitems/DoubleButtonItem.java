/*
 * Stateless list item whose only role is to report the double-button view type.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class DoubleButtonItem implements ItemType {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DOUBLE_BUTTON;
    }
}
