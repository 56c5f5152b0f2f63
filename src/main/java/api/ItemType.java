/*
 * List item contract: each item reports its view type and can be copied through
 * CloneDefaults.copyOf.
 */
package api;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import org.jetbrains.annotations.NotNull;

public interface ItemType extends Cloneable {
    @NotNull
    RecyclerViewItemType getItemType();

    public final class CloneDefaults {
        @NotNull
        public static Object copyOf(@NotNull ItemType itemType) {
            try {
                // getMethod finds only a public clone, and reflection failures, including
                // exceptions thrown inside clone, are rethrown as IllegalStateException.
                return itemType.getClass().getMethod("clone").invoke(itemType);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
