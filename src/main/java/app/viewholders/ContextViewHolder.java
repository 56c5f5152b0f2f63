/*
 * Holds a BalanceProductItemView as a clickable list row, created from the parent's context with
 * no extra layout settings.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.widgets.ClickableViewHolder;
import app.views.BalanceProductItemView;

public final class ContextViewHolder extends ClickableViewHolder<BalanceProductItemView> {

    public ContextViewHolder(ViewGroup parent) {
        super(new BalanceProductItemView(parent.getContext()));
    }
}
