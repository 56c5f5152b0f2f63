package app.biometric;

// Hands out its content once; later calls return null.
public final class SingleUseEvent<T> {
    public final T content;
    /**
     * Not synchronised, so it is only reliable when used from a single thread.
     */
    public boolean consumed;

    public SingleUseEvent(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.content;
    }
}
