/*
 * Base list item keyed by a required identifier, created with an empty payload array and enabled
 * set to true. clone is shallow, so copies share the same payload array.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

import model.ItemId;

import org.jetbrains.annotations.NotNull;

public abstract class BaseItem<T extends ItemId> implements ItemType {
    public final T identifier;
    public Object[] payload;
    public boolean enabled;

    public BaseItem(@NotNull T id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.identifier = id;
        this.payload = new Object[0];
        this.enabled = true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
