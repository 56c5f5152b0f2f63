/*
 * A row holding one expense as a Transaction, built from an ExpensesTransactionModel, plus two
 * nullable Integer indices stored exactly as given. Nothing is checked for null or range. All
 * fields are final, so the view holder sees the constructor's values unchanged.
 */
package app.listitems;

import api.ItemType;
import api.Transaction;
import com.teltevo.nativeapp.data.models.response.ExpensesTransactionModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class ExpenseTransactionItem implements ItemType {
    public final Transaction expense;
    public final Integer startIndex;
    public final Integer endIndex;
    public ExpenseTransactionItem(ExpensesTransactionModel expensesTransactionModel, Integer num, Integer num2) {
        this.expense = expensesTransactionModel;
        this.startIndex = num;
        this.endIndex = num2;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.EXPENSE_TRANSACTION;
    }
}
