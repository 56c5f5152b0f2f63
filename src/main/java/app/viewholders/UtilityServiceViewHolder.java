/*
 * Holder wrapping a new UtilityServiceSubview built from the parent's context; it has no fields or
 * bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.ui.subviews.UtilityServiceSubview;
import app.widgets.ClickableViewHolder;

/**
 * Utility service row; the adapter fills the service view.
 */
public final class UtilityServiceViewHolder extends ClickableViewHolder<UtilityServiceSubview> {

    public UtilityServiceViewHolder(ViewGroup parent) {
        super(new UtilityServiceSubview(parent.getContext()));
    }
}
