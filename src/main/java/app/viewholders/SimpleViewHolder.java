/*
 * Holder wrapping a new BicInfoSubview built from the parent's context; it has no fields or bind
 * method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.ui.subviews.BicInfoSubview;
import app.widgets.ClickableViewHolder;

/**
 * BIC info row; the adapter fills the info view.
 */
public final class SimpleViewHolder extends ClickableViewHolder<BicInfoSubview> {

    public SimpleViewHolder(ViewGroup parent) {
        super(new BicInfoSubview(parent.getContext()));
    }
}
