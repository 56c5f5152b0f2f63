/*
 * Wraps a ButtonPairView created from the parent's context, with no margins or bind logic of its
 * own.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.buttons.ButtonPairView;
import app.widgets.ClickableViewHolder;

public final class EmptyCellHolder extends ClickableViewHolder<ButtonPairView> {

    public EmptyCellHolder(ViewGroup parent) {
        super(new ButtonPairView(parent.getContext(), null));
    }
}
