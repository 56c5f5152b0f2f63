/*
 * Outline button row with no data of its own. Its only constructor is protected and the class is
 * final, so only code in the same package can create one, and it always passes a null id to the
 * base item.
 */
package app.listitems;

import api.BaseItem;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class OutlineButtonItem<T extends ItemId> extends BaseItem<T> {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.OUTLINE_BUTTON;
    }

    protected OutlineButtonItem() {
        super((T) null);
    }
}
