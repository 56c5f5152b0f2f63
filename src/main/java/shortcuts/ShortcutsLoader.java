/*
 * Restores the shortcuts screen to the stored settings. Each model in originalShortcuts gets its
 * visibility and order back from the view model's maps, shortcuts is refilled from
 * originalShortcuts, and the builder's list is published again through the shortcuts LiveData. It
 * then sets the enabled state from SessionManager's loggedIn flag and sets hasChanges to false.
 */
package shortcuts;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.ShortcutModel;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

import app.session.SessionManager;

public final class ShortcutsLoader extends Lambda implements Function0 {
    public final ShortcutsFragment fragment;

    public ShortcutsLoader(ShortcutsFragment shortcutsFragment) {
        super(0);
        this.fragment = shortcutsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShortcutsFragment fragment = this.fragment;
        String str = ShortcutsFragment.TAG;
        ShortcutsViewModel viewModel = fragment.getViewModel();
        // restores the saved visibility and order of every shortcut
        for (ShortcutModel model : viewModel.originalShortcuts) {
            Boolean visible = viewModel.visibilityById.get(model.getId());
            // An id missing from visibilityById means the shortcut is hidden.
            model.setVisible(visible == null ? false : visible.booleanValue());
            model.setOrder(viewModel.orderById.get(model.getId()));
        }
        // Clearing and refilling keeps the same list object that ShortcutsSaver later passes to
        // the repository.
        viewModel.shortcuts.clear();
        viewModel.shortcuts.addAll(viewModel.originalShortcuts);
        viewModel.refreshShortcuts(viewModel.shortcuts);
        viewModel.shortcutsBuilder.updateShortcuts(viewModel.visibleShortcuts);
        MutableLiveData liveData = viewModel.getShortcutsLiveData();
        ArrayList shortcutsList = viewModel.shortcutsBuilder.shortcutsList;
        if (shortcutsList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortcutsList");
            throw null;
        }
        liveData.setValue(shortcutsList);
        MutableLiveData enabledState = (MutableLiveData) viewModel.enabledState.getValue();
        SessionManager sessionManager = SessionManager.instance;
        // This throws only after the shortcuts have already been published again, so an
        // uninitialised SessionManager leaves the enabled state and hasChanges untouched.
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        enabledState.setValue(sessionManager.loggedIn);
        viewModel.getHasChanges().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
