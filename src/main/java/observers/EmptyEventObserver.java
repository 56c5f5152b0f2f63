/*
 * Shows an event's message in a dialog on the target, which must be a BaseActivity or the cast
 * throws.
 */
package observers;

import androidx.lifecycle.Observer;

import app.biometric.SingleUseEvent;
import ui.common.BaseActivity;

public final class EmptyEventObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public EmptyEventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Values that are not SingleUseEvent are ignored.
        if (value instanceof SingleUseEvent) {
            // Null content shows no dialog; any other content is shown through its toString.
            Object message = ((SingleUseEvent) value).getContentIfNotHandled();
            if (message != null) {
                ((BaseActivity) target).showMessageDialog(message.toString(), null);
            }
        }
    }
}
