/*
 * Holder wrapping a new BicCountrySubview built from the parent's context; it declares no fields
 * or bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.ui.subviews.BicCountrySubview;
import app.widgets.ClickableViewHolder;

/**
 * BIC country row; the adapter sets its position and country.
 */
public final class ContainerViewHolder extends ClickableViewHolder<BicCountrySubview> {

    public ContainerViewHolder(ViewGroup parent) {
        super(new BicCountrySubview(parent.getContext()));
    }
}
