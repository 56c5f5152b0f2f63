/*
 * Set as the products adapter's onSwitchChanged by ShortcutsObserver. It takes a Boolean and
 * enables or disables both the done and cancel buttons with it. It reads the fragment's binding,
 * so it has to run while the view exists; a null binding fails checkNotNull.
 */
package shortcuts;

import databinding.ShortcutsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ButtonsEnabledHandler extends Lambda implements Function1 {
    public final ShortcutsFragment fragment;

    public ButtonsEnabledHandler(ShortcutsFragment shortcutsFragment) {
        super(1);
        this.fragment = shortcutsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = ShortcutsFragment.TAG;
        ShortcutsBinding shortcutsBinding = (ShortcutsBinding) this.fragment.binding;
        Intrinsics.checkNotNull(shortcutsBinding);
        shortcutsBinding.doneButton.setEnabled(booleanValue);
        shortcutsBinding.cancelButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
