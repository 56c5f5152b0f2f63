/*
 * Wraps one shortcut model as a SHORTCUT list row.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.ShortcutModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutItem implements ItemType {
    public final ShortcutModel shortcut;

    public ShortcutItem(final ShortcutModel shortcut) {
        // shortcut must not be null and throws if it is.
        Intrinsics.checkNotNullParameter(shortcut, "shortcut");
        this.shortcut = shortcut;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SHORTCUT;
    }
}
