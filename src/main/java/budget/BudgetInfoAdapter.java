/*
 * Binds budget overview rows in a list: each position's item is matched to a view holder by the
 * holder's class and pushed into that holder's view. Arc progress items go into the first child of
 * a budget-info holder, and plain progress items into a progress warning view. Month-picker items
 * go into a month picker widget together with their selection callback. Holders of any other class
 * are left unbound.
 */
package budget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.subviews.VTBBudgetInfoView;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import api.ItemType;

import app.list.BaseItemAdapter;

import app.listitems.MonthPickerItem;
import app.listitems.ProgressArcInfoItem;
import app.listitems.ProgressInfoItem;

import app.viewholders.BudgetInfoViewHolder;
import app.viewholders.ProgressInfoViewHolder;
import app.viewholders.VerticalMarginViewHolder;

import app.views.MonthPickerWidget;
import app.views.ProgressWarningView;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class BudgetInfoAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        // The item's class must match the holder chosen for this position, or the casts below
        // throw ClassCastException.
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ItemType itemType = (ItemType) obj;
        if (viewHolder2 instanceof BudgetInfoViewHolder) {
            RecyclerView.ViewHolder budgetInfoViewHolder = (BudgetInfoViewHolder) viewHolder2;
            ProgressArcInfoItem progressArcInfoItem = (ProgressArcInfoItem) itemType;
            // the budget info view is the first child of the item layout
            Iterator iterator = (Iterator) ViewGroupKt.getChildren((ViewGroup) budgetInfoViewHolder.itemView).iterator();
            // A budget-info layout with no children fails here with NoSuchElementException rather
            // than binding nothing.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            ((VTBBudgetInfoView) iterator.next()).setData(progressArcInfoItem.progressData);
        } else if (viewHolder2 instanceof ProgressInfoViewHolder) {
            RecyclerView.ViewHolder progressInfoViewHolder = (ProgressInfoViewHolder) viewHolder2;
            ProgressInfoItem progressInfoItem = (ProgressInfoItem) itemType;
            ((ProgressWarningView) progressInfoViewHolder.itemView).setData(progressInfoItem.model);
        } else if (viewHolder2 instanceof VerticalMarginViewHolder) {
            // A vertical-margin holder's item view must be a MonthPickerWidget. Each bind sets its
            // month and passes the item's selected value to setReinitializeMonthIndex, its enabled
            // value to setReachedMinimumMonth, and its arrow callback.
            RecyclerView.ViewHolder monthViewHolder = (VerticalMarginViewHolder) viewHolder2;
            MonthPickerItem monthPickerItem = (MonthPickerItem) itemType;
            ((MonthPickerWidget) monthViewHolder.itemView).setMonth(monthPickerItem.month);
            ((MonthPickerWidget) monthViewHolder.itemView).setReinitializeMonthIndex(monthPickerItem.selected);
            ((MonthPickerWidget) monthViewHolder.itemView).setReachedMinimumMonth(monthPickerItem.enabled);
            ((MonthPickerWidget) monthViewHolder.itemView).setOnArrowSelected(monthPickerItem.onMonthSelected);
        }
    }
}
