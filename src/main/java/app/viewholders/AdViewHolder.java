/*
 * Holder whose item view is a new BackgroundImageView, built with the parent's context and no
 * attributes. The holder declares no fields or bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.BackgroundImageView;
import app.widgets.ClickableViewHolder;

/**
 * Advertisement story card; the adapter sets its data and click callback.
 */
public final class AdViewHolder extends ClickableViewHolder<BackgroundImageView> {

    public AdViewHolder(ViewGroup parent) {
        super(new BackgroundImageView(parent.getContext(), null));
    }
}
