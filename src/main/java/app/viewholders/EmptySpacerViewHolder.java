/*
 * Holder wrapping a new PieChartArrowsView built from the parent's context; it has no bind method
 * of its own.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.PieChartArrowsView;
import app.widgets.ClickableViewHolder;

/**
 * Pie chart row with arrows; the adapter sets its chart data and title.
 */
public final class EmptySpacerViewHolder extends ClickableViewHolder<PieChartArrowsView> {

    public EmptySpacerViewHolder(ViewGroup parent) {
        super(new PieChartArrowsView(parent.getContext()));
    }
}
