/*
 * Holder wrapping a new PendingForAuthButton built from the parent's context; it has no fields or
 * bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.PendingForAuthButton;
import app.widgets.ClickableViewHolder;

/**
 * Pending-for-authorisation card on the dashboard.
 */
public final class SectionCardViewHolder extends ClickableViewHolder<PendingForAuthButton> {

    public SectionCardViewHolder(ViewGroup parent) {
        super(new PendingForAuthButton(parent.getContext()));
    }
}
