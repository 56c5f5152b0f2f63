/*
 * Shows goal widgets in a carousel. Each position's view is bound to the goal of the
 * ProgressWidgetItem at that position. Each view also gets a BranchClickListener carrying its
 * position. Item width comes from a dimension resource converted to pixels.
 */
package app.goals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branch.BranchClickListener;
import app.listitems.ProgressWidgetItem;
import utils.ViewUtils;
import app.viewholders.SimpleViewHolder2;
import app.views.GoalInfoWidget;
import app.widgets.CarouselAdapter;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RecyclerView adapter used to show goal carousel
 */
public final class GoalInfoAdapter extends CarouselAdapter {
    public final Function1<Integer, Unit> onItemClick;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row gets the same holder type.
        return new SimpleViewHolder2(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProgressWidgetItem item = (ProgressWidgetItem) this.items.get(position);
        // A null item leaves the recycled widget showing its earlier goal, but the click listener
        // below is still replaced.
        if (item != null) {
            ((GoalInfoWidget) holder.itemView).setData(item.goal);
        }

        // A new listener on each bind, so a recycled view reports its current position rather than
        // its old one.
        holder.itemView.setOnClickListener(new BranchClickListener(position, 1, this));
    }

    @Override
    public final int getItemWidth() {
        return ViewUtils.dimenToPx(this.getRecyclerView(), R.dimen.goalInfoWidgetWidth);
    }

    public GoalInfoAdapter(Function1<Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

}
