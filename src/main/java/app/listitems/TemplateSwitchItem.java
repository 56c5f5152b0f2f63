/*
 * Switch-style field holding a value string that getInput reports, starting null.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class TemplateSwitchItem<T extends ItemId> extends ValidatedField {
    public String value;

    @Override
    public final Object getInput() {
        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TEMPLATE_SWITCH;
    }

    /**
     * Being final, the class can be built only from its own package through this constructor,
     * always with a null id.
     */
    protected TemplateSwitchItem() {
        super(null);
    }
}
