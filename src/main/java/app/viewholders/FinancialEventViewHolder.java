/*
 * Holder declared over EventInfoView whose item view is a new EventInfoStyle built from the
 * parent's context; it has no bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.ui.EventInfoView;
import app.views.EventInfoStyle;
import app.widgets.ClickableViewHolder;

/**
 * Financial event row; the adapter sets its event info.
 */
public final class FinancialEventViewHolder extends ClickableViewHolder<EventInfoView> {

    public FinancialEventViewHolder(ViewGroup parent) {
        super(new EventInfoStyle(parent.getContext()));
    }
}
