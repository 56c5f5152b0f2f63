/*
 * Binds the pie-chart row. The chart view receives the item's chart data, a title and subtitle
 * taken from its amount, the selected account and the item's callbacks. Its left arrow is enabled
 * only while the adapter is not collapsed. Other holder classes are left unbound.
 */
package app.home.items;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;
import app.listitems.InfoPieChartItem;
import app.viewholders.EmptySpacerViewHolder;
import app.views.PieChartArrowsView;
import api.ItemType;

public final class PieChartItemAdapter extends BaseItemAdapter {

    /**
     * Read only during binding, so a change affects a row only when that row is next bound.
     */
    public boolean collapsed = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemType item = getCurrentList().get(position);
        if (holder instanceof EmptySpacerViewHolder) {
            EmptySpacerViewHolder chartHolder = (EmptySpacerViewHolder) holder;
            InfoPieChartItem chartItem = (InfoPieChartItem) item;
            ((PieChartArrowsView) chartHolder.itemView).setPieChartData(chartItem.chartData);
            ((PieChartArrowsView) chartHolder.itemView).setTitle(chartItem.amount == null ? null : chartItem.amount.title);
            ((PieChartArrowsView) chartHolder.itemView).setSubtitle(chartItem.amount == null ? null : chartItem.amount.subtitle);
            ((PieChartArrowsView) chartHolder.itemView).setSelectedAccount(chartItem.account);
            ((PieChartArrowsView) chartHolder.itemView).setOnSelectAccountClicked(chartItem.onRefresh);
            ((PieChartArrowsView) chartHolder.itemView).setOnArrowSelected(chartItem.onItemSelected);
            // For example, collapsed false enables the left arrow and collapsed true disables it.
            boolean leftArrowControl = !collapsed;
            ((PieChartArrowsView) chartHolder.itemView).setLeftArrowEnabled(leftArrowControl);
        }
    }

}
