/*
 * Transaction status view for bills that gives its parent theme attribute ids. Positive, negative
 * and header amounts all use one amount color, and the icon's background, drawable and stroke
 * share one icon color. The constructor sets the icon background from that same attribute once the
 * parent has been built.
 */
package app.views;

import android.content.Context;

import app.transaction.ui.BaseTransactionView;
import com.teltevo.vtbarmenia.R;

public final class BillTransactionStatusView extends BaseTransactionView
{

    @Override
    public int getBackgroundColor() {
        return R.attr.billTransactionStatusBackgroundColor;
    }

    @Override
    public Integer getExtraHeaderTextColor() {
        return R.attr.billTransactionStatusAmountTextColor;
    }

    @Override
    public Integer getIconDrawableColor() {
        return R.attr.billTransactionStatusIconColor;
    }

    @Override
    public Integer getIconStrokeColor() {
        return R.attr.billTransactionStatusIconColor;
    }

    /**
     * The same attribute as the positive case, so an amount's sign does not change its color.
     */
    @Override
    public int getNegativeAmountTextColor() {
        return R.attr.billTransactionStatusAmountTextColor;
    }

    @Override
    public int getPositiveAmountTextColor() {
        return R.attr.billTransactionStatusAmountTextColor;
    }

    @Override
    public int getSeparatorLineColor() {
        return R.attr.sectionSeparatorLineColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.billTransactionStatusSubtitleTextColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.billTransactionStatusTitleTextColor;
    }

    public BillTransactionStatusView(Context context) {
        super(context, null);
        setIconBackgroundColor(R.attr.billTransactionStatusIconColor);
    }
}
