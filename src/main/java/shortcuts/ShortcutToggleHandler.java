/*
 * Reacts to the shortcuts on/off switch. It stores the value in the view model's enabled field,
 * which ShortcutsSaver sends on save, and sets hasChanges to true when the value differs from
 * SessionManager's loggedIn flag. SessionManager.instance must be initialised first, or an
 * IllegalStateException is thrown. Switching back to the loggedIn value does not clear hasChanges.
 */
package shortcuts;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.session.SessionManager;

public final class ShortcutToggleHandler extends Lambda implements Function1 {
    public final ShortcutsFragment fragment;

    public ShortcutToggleHandler(ShortcutsFragment shortcutsFragment) {
        super(1);
        this.fragment = shortcutsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ShortcutsFragment fragment = this.fragment;
        String str = ShortcutsFragment.TAG;
        ShortcutsViewModel viewModel = fragment.getViewModel();
        viewModel.enabled = booleanValue;
        SessionManager sessionManager = SessionManager.instance;
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        if (booleanValue != sessionManager.loggedIn) {
            viewModel.getHasChanges().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
