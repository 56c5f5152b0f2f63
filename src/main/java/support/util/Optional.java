/*
 * Emptiness is marked only by a null value. The no-argument constructor makes an empty instance,
 * and the one-argument constructor rejects null with NullPointerException, so isPresent and get
 * agree; get throws NoSuchElementException when empty.
 */
package support.util;

import java.util.NoSuchElementException;

/**
 * Holds either a non-null value or nothing.
 *
 * @param <T> the contained object type
 */
public final class Optional<T> {
    public final T value;

    public Optional() {
        this.value = null;
    }

    public Optional(final T t) {
        if (t == null) {
            throw new NullPointerException("value for optional is empty.");
        }

        this.value = t;
    }

    public final T get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return this.value;
        }
    }

    public final boolean isPresent() {
        return this.value != null;
    }
}
