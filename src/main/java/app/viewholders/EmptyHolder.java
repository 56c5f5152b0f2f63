/*
 * Wraps a BalanceProductView; the public model field holds a ProductHeaderItem that other code
 * assigns and reads.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.listitems.ProductHeaderItem;
import app.views.BalanceProductView;
import app.widgets.ClickableViewHolder;

public final class EmptyHolder extends ClickableViewHolder<BalanceProductView> {
    public ProductHeaderItem model;

    public EmptyHolder(ViewGroup parent) {
        super(new BalanceProductView(parent.getContext()));
    }
}
