/*
 * Adapts a Kotlin no-argument lambda to a keyboard action listener, so it runs only for the done
 * action.
 */
package utils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action when the keyboard's done key is pressed.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0<Unit> action;

    public EditorActionListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves every other action unconsumed, so the view's default handling
        // still applies to it.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.action.invoke();
        return true;
    }
}
