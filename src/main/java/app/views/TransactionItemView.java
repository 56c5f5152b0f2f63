/*
 * Pending transaction row that supplies approve and decline icons and colors, amount colors split
 * by sign, and theme attributes for the title, subtitle and background. The icon background
 * attribute is set once, at construction.
 */
package app.views;

import android.content.Context;

import app.transaction.ui.PendingTransactionView;
import com.teltevo.vtbarmenia.R;

public final class TransactionItemView extends PendingTransactionView {
    public TransactionItemView(Context context) {
        super(context);
        // Set in the constructor rather than through a getter override, so it applies as soon as
        // the view is created.
        setIconBackgroundColor(R.attr.defaultIconBackgroundColor);
    }

    @Override
    public int getApproveColor() {
        return R.attr.authorizationApproveColor;
    }

    @Override
    public int getApproveIcon() {
        return R.drawable.ic_tick_borderless;
    }

    @Override
    public int getBackgroundColor() {
        return R.attr.expensesTransactionsBackgroundColor;
    }

    @Override
    public int getDeclineColor() {
        return R.attr.authorizationDeclineColor;
    }

    @Override
    public int getDeclineIcon() {
        return R.drawable.ic_clear_gray_24dp;
    }

    @Override
    public int getHelperColor() {
        // Unlike the other colors, this is a direct color resource, not a theme attribute, so no
        // theme lookup is needed.
        return R.color.colorMediumGray;
    }

    @Override
    public int getIconDrawableColor() {
        return R.attr.defaultIconColor;
    }

    @Override
    public int getNegativeAmountTextColor() {
        return R.attr.transactionViewNegativeAmountTextColor;
    }

    @Override
    public int getPositiveAmountTextColor() {
        return R.attr.transactionViewPositiveAmountTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.transactionViewSubtitleTextColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.transactionViewTitleTextColor;
    }
}
