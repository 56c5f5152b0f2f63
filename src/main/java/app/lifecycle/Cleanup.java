package app.lifecycle;

/**
 * Represents an object that could be closed or released.
 */
public interface Cleanup {

    /**
     * Called when the owner goes away; LayoutListenerCleanup tolerates repeated calls.
     */
    void release();
}
