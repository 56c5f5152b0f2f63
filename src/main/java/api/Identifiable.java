package api;

import org.jetbrains.annotations.NotNull;

/**
 * Items that expose a non-null id and a non-null display value.
 */
public interface Identifiable {
    @NotNull
    String getId();

    @NotNull
    String getValue();
}
