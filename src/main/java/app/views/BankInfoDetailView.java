/*
 * Fills the detail-with-icon base view with this app's theme attributes for the background, card,
 * icon tint, separator and text colors. The values are fixed resource IDs.
 */
package app.views;

import android.content.Context;

import app.ui.DetailWithIconView;
import com.teltevo.vtbarmenia.R;

/**
 * The card background and icon tint reuse the transaction-detail attributes. The separator uses
 * the general section separator attribute.
 */
public final class BankInfoDetailView extends DetailWithIconView {
    /**
     * The background and card getters return boxed Integers, while the title and subtitle getters
     * return plain ints, as their overridden signatures require.
     */
    @Override
    public Integer getBackgroundColor() {
        return Integer.valueOf(R.attr.bankInfoDetailBackgroundColor);
    }

    @Override
    public Integer getCardBackgroundColor() {
        return Integer.valueOf(R.attr.transactionDetailCardBackgroundColor);
    }

    @Override
    public Integer getCardIconTint() {
        return Integer.valueOf(R.attr.transactionDetailCardIconTint);
    }

    @Override
    public Integer getSeparatorLineColor() {
        return Integer.valueOf(R.attr.sectionSeparatorLineColor);
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.generalTitleTextColor;
    }

    public BankInfoDetailView(Context context) {
        super(context);
    }
}
