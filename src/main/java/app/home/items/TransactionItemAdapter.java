/*
 * Binds the rows of an expense breakdown. A chart row passes the item's breakdown to a balance
 * view. A transaction row shows the expense's description, date and amount, and passes two index
 * fields of the item to the icon setters. Holders of other classes are left unbound. Each branch
 * casts the item to the type it expects, so a mismatched pairing throws ClassCastException.
 */
package app.home.items;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;
import app.listitems.ExpenseTransactionItem;
import app.listitems.TransactionBreakdownItem;
import app.viewholders.ChartWidgetHolder;
import app.viewholders.SimpleItemHolder;
import app.views.BalanceAmountView;
import app.views.ExpenseTransactionView;
import api.ItemType;

public final class TransactionItemAdapter extends BaseItemAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemType item = getCurrentList().get(position);
        if (holder instanceof ChartWidgetHolder) {
            ChartWidgetHolder chartHolder = (ChartWidgetHolder) holder;
            TransactionBreakdownItem chartItem = (TransactionBreakdownItem) item;
            ((BalanceAmountView) chartHolder.itemView).setData(chartItem.breakdown);
        }
        else if (holder instanceof SimpleItemHolder) {
            SimpleItemHolder itemHolder = (SimpleItemHolder) holder;
            ExpenseTransactionItem itemData = (ExpenseTransactionItem) item;
            ((ExpenseTransactionView) itemHolder.itemView).setTitle(itemData.expense.getTransactionDescription());
            ((ExpenseTransactionView) itemHolder.itemView).setSubtitle(itemData.expense.getDate());
            ((ExpenseTransactionView) itemHolder.itemView).setAmountText(itemData.expense.getAmountValue());
            ((ExpenseTransactionView) itemHolder.itemView).setIconBackgroundColor(itemData.endIndex);
            ((ExpenseTransactionView) itemHolder.itemView).setIcon(itemData.startIndex);
        }
    }

}
