/*
 * Specializes app.ui.ExpenseTransactionView with fixed theme attribute ids for amount, title,
 * subtitle, divider and icon colors, and dimension ids for the amount, title and subtitle text
 * sizes.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

/**
 * The subclass shares its simple name with its parent, so the parent is named by its full package
 * path.
 */
public final class ExpenseTransactionView extends app.ui.ExpenseTransactionView {
    public ExpenseTransactionView(Context context) {
        super(context);
    }

    @Override
    public int getPositiveAmountTextColor() {
        return R.attr.transactionViewPositiveAmountTextColor;
    }

    @Override
    public int getNegativeAmountTextColor() {
        return R.attr.transactionViewNegativeAmountTextColor;
    }

    @Override
    public int getDividerColor() {
        return R.attr.expenseTransactionDividerColor;
    }

    @Override
    public int getIconTintColor() {
        return R.attr.expenseTransactionIconTintColor;
    }

    @Override
    public int getAmountTextSize() {
        return R.dimen.expenseTransactionAmountTextSize;
    }

    @Override
    public int getTitleColor() {
        return R.attr.transactionViewTitleTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.transactionViewSubtitleTextColor;
    }

    /**
     * Title and subtitle sizes are returned boxed as Integer, while the amount size is a primitive
     * int.
     */
    @Override
    public Integer getTitleTextSize() {
        return R.dimen.detailsTitleTextSize;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.detailsSubtitleTextSize;
    }
}
