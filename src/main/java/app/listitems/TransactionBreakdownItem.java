/*
 * List item for the transaction breakdown widget, wrapping the pie chart data it displays and
 * reporting the breakdown widget's view type.
 */
package app.listitems;

import api.ItemType;
import app.model.PieChartWidgetData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class TransactionBreakdownItem implements ItemType {

    public final PieChartWidgetData breakdown;

    public TransactionBreakdownItem(PieChartWidgetData breakdown) {
        this.breakdown = breakdown;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        // Constant view type, independent of the breakdown data.
        return RecyclerViewItemType.TRANSACTION_BREAKDOWN_WIDGET;
    }
}
