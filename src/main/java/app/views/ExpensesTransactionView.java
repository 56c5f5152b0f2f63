/*
 * Scheduled-transaction row for expenses that swaps in its own theme attribute ids for the
 * background, title, subtitle and the two amount colors. Negative amounts use a different
 * attribute from positive ones, so the two can be styled apart.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import app.transaction.ui.ScheduledTransactionView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExpensesTransactionView extends ScheduledTransactionView
{
    @Override
    public int getBackgroundColor() {
        return (R.attr.expensesTransactionsBackgroundColor);
    }

    @Override
    public int getNegativeAmountTextColor() {
        return (R.attr.transactionViewNegativeAmountTextColor);
    }

    @Override
    public int getPositiveAmountTextColor() {
        return (R.attr.scheduledTransactionAmountTextColor);
    }

    @Override
    public int getSubtitleColor() {
        return (R.attr.transactionViewSubtitleTextColor);
    }

    @Override
    public int getTitleColor() {
        return (R.attr.transactionViewTitleTextColor);
    }

    public ExpensesTransactionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
    }
}
