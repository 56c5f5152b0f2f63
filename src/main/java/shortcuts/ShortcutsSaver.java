/*
 * Saves the edited shortcut settings. It passes the view model's enabled flag and its shortcuts
 * list, not visibleShortcuts, to the repository, together with a ShortcutsUpdatedHandler built on
 * the same view model to receive the outcome.
 */
package shortcuts;

import dashboard.shortcuts.ShortcutsUpdatedHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShortcutsSaver extends Lambda implements Function0 {
    public final ShortcutsFragment fragment;

    public ShortcutsSaver(ShortcutsFragment shortcutsFragment) {
        super(0);
        this.fragment = shortcutsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShortcutsFragment fragment = this.fragment;
        String str = ShortcutsFragment.TAG;
        ShortcutsViewModel viewModel = fragment.getViewModel();
        viewModel.repository.saveShortcutSettingsChanges(viewModel.enabled, viewModel.shortcuts, new ShortcutsUpdatedHandler(viewModel));
        return Unit.INSTANCE;
    }
}
