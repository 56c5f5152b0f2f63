/*
 * Wraps a BalanceAmountView with horizontal margins from the pie chart widget margin dimension,
 * the same one FlexibleHolder uses for its pie chart view.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.BalanceAmountView;
import app.widgets.ClickableViewHolder;

public final class ChartWidgetHolder extends ClickableViewHolder<BalanceAmountView> {

    public ChartWidgetHolder(ViewGroup parent) {
        super(new BalanceAmountView(parent.getContext()));

        ViewUtils.setHorizontalMargin(itemView, R.dimen.pieChartWidgetViewMargin);
    }
}
