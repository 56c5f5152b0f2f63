/*
 * Wraps a ProductWidgetView created from the parent's context as a clickable list row, with no
 * margins applied.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.ProductWidgetView;
import app.widgets.ClickableViewHolder;

public final class ScrollableViewHolder extends ClickableViewHolder<ProductWidgetView> {

    public ScrollableViewHolder(ViewGroup parent) {
        super(new ProductWidgetView(parent.getContext()));
    }


}
