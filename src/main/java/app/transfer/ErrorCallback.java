/*
 * Observer that shows non-null error messages as toasts on the templates screen.
 */
package app.transfer;

import androidx.lifecycle.Observer;

import app.templates.TemplatesFragment;
import utils.ContextUtilsKt;

/**
 * Shows a screen's error message as a toast; kind 18 is the templates list.
 */
public final class ErrorCallback implements Observer<String> {
    public final int kind;
    public final Object target;

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(String message) {
        // kind is never read, and target is always cast to TemplatesFragment. requireActivity
        // throws if that fragment is detached.
        TemplatesFragment fragment = (TemplatesFragment) this.target;
        if (message != null) {
            ContextUtilsKt.showContextToast(fragment.requireActivity(), message);
        }
    }
}
