/*
 * A Boolean observer whose target must be an ActionsBottomSheet; onChanged casts it and updates
 * every button in its buttons collection.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.teltevo.uicomponents.subviews.NettellerButton;

/**
 * Loading observer of a status sheet: while the shared view model is busy, the sheet's buttons
 * are disabled.
 */
public final class StatusObserver implements Observer<Boolean> {
    public final int kind;
    public final Object target;

    public StatusObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        ActionsBottomSheet sheet = (ActionsBottomSheet) target;
        for (NettellerButton button : sheet.buttons) {
            // Only an explicit true disables the buttons; false and null both enable them.
            button.setEnabled(!Boolean.TRUE.equals(isLoading));
        }
    }
}
