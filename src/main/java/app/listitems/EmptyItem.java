/*
 * Has no fields, so every instance is interchangeable and the shallow clone copies nothing. Its
 * only behaviour is reporting APPLICATION_WIDGET.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

/**
 * The applications widget's row, which carries no data.
 */
public final class EmptyItem implements ItemType {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.APPLICATION_WIDGET;
    }
}
