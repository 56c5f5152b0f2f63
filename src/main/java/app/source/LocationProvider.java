package app.source;

import org.jetbrains.annotations.Nullable;

/**
 * Supplies a source location on request; callers must handle a null result.
 */
public interface LocationProvider {

    /**
     * Returns the current location, if any.
     */
    @Nullable
    Position getLocation();

}
