package api;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import org.jetbrains.annotations.NotNull;

/**
 * Cloneable list items that tell the adapter which view type to use.
 */
public interface ItemType extends Cloneable {
    @NotNull
    RecyclerViewItemType getItemType();

    public final class CloneDefaults {
        @NotNull
        public static Object copyOf(@NotNull ItemType itemType) {
            // Delegates to the Kotlin default clone for this item.
            return kotlin.Cloneable.DefaultImpls.clone(itemType);
        }
    }
}
