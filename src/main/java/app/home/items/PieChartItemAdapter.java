package app.home.items;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;
import app.listitems.InfoPieChartItem;
import app.viewholders.EmptySpacerViewHolder;
import app.views.PieChartArrowsView;
import api.ItemType;

/**
 * Binds the pie chart row; collapsed is read at bind time, so changing it only takes effect once
 * the row is rebound.
 */
public final class PieChartItemAdapter extends BaseItemAdapter {

    public boolean collapsed = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemType item = getCurrentList().get(position);
        if (holder instanceof EmptySpacerViewHolder) {
            EmptySpacerViewHolder chartHolder = (EmptySpacerViewHolder) holder;
            InfoPieChartItem chartItem = (InfoPieChartItem) item;
            ((PieChartArrowsView) chartHolder.itemView).setPieChartData(chartItem.getChartData());
            ((PieChartArrowsView) chartHolder.itemView).setTitle(chartItem.getAmount() == null ? null : chartItem.getAmount().getTitle());
            ((PieChartArrowsView) chartHolder.itemView).setSubtitle(chartItem.getAmount() == null ? null : chartItem.getAmount().getSubtitle());
            ((PieChartArrowsView) chartHolder.itemView).setSelectedAccount(chartItem.getAccount());
            ((PieChartArrowsView) chartHolder.itemView).setOnSelectAccountClicked(chartItem.getOnRefresh());
            ((PieChartArrowsView) chartHolder.itemView).setOnArrowSelected(chartItem.getOnItemSelected());
            // The left arrow is enabled only while the chart is not collapsed.
            boolean leftArrowControl = !collapsed;
            ((PieChartArrowsView) chartHolder.itemView).setLeftArrowEnabled(leftArrowControl);
        }
    }

}
