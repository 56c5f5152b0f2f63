/*
 * Defines a solid button row with an optional text resource and two mutable flags, keyed by an
 * item id.
 */
package app.listitems;

import api.BaseItem;
import model.ItemId;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class SolidButtonItem<T extends ItemId> extends BaseItem<T> {
    /**
     * Boxed, so it may be null.
     */
    public final Integer textRes;
    /**
     * Starts false, so the button is off until this flag is set. isLoading also starts false as a
     * default boolean.
     */
    public boolean enabled2;
    public boolean isLoading;

    public SolidButtonItem(final ItemId id, final Integer textRes) {
        super((T) id);
        this.enabled2 = false;
        Intrinsics.checkNotNullParameter(id, "id");
        this.textRes = textRes;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SOLID_BUTTON;
    }
}
