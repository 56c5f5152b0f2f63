/*
 * Picks its view from the type argument: 1 gives a TermsRadioButtonField with the default edge
 * margin, and any other value gives a PieChartWidgetView with the pie chart margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.PieChartWidgetView;
import app.widgets.ClickableViewHolder;
import app.textfield.TermsRadioButtonField;

public final class FlexibleHolder extends ClickableViewHolder {

    public FlexibleHolder(final ViewGroup parent, int type) {
        super(type == 1 ? new TermsRadioButtonField(parent.getContext()) : new PieChartWidgetView(parent.getContext()));

        if (type == 1) {
            ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
            // Returning here skips the pie chart margin, so each branch sets exactly one
            // horizontal margin.
            return;
        }
        ViewUtils.setHorizontalMargin(itemView, R.dimen.pieChartWidgetViewMargin);
    }
}
