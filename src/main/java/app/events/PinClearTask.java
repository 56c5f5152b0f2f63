/*
 * For kind 4, run casts target to a PinInputView and arg to a String and passes the string to
 * setCodeAndNotify. Any other kind throws.
 */
package app.events;

import com.teltevo.uicomponents.subviews.PinInputView;

/**
 * Delayed task; kind picks the branch and the types its arguments must have.
 */
public final class PinClearTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PinClearTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((PinInputView) this.target).setCodeAndNotify((String) this.arg);
                return;
            default:
                // The kind is checked only when the task runs, not when it is constructed, so a
                // wrong kind surfaces at execution time.
                throw new IllegalArgumentException("Unknown task kind " + this.kind);
        }
    }
}
