/*
 * Holder wrapping a new ExchangeRateView built from the parent's context; it has no binding of its
 * own.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.ExchangeRateView;
import app.widgets.ClickableViewHolder;

/**
 * Exchange rate row; the adapter sets the rate.
 */
public final class BareViewHolder extends ClickableViewHolder<ExchangeRateView> {

    public BareViewHolder(ViewGroup parent) {
        super(new ExchangeRateView(parent.getContext()));
    }
}
