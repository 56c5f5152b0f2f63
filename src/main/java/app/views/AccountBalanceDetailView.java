/*
 * Styles a detail-with-icon row for an account balance. Each override hands the parent a theme
 * attribute, font or dimension resource id. setFromAccountBalance puts the balance into the
 * extra-text slot, aligned to the end, and removes the end icon.
 */
package app.views;

import android.content.Context;

import app.ui.DetailWithIconView;
import com.teltevo.vtbarmenia.R;
import utils.ViewUtils;

public final class AccountBalanceDetailView extends DetailWithIconView
{

    public String fromAccountBalance;

    public AccountBalanceDetailView(Context context) {
        super(context);
    }

    @Override
    public Integer getBackgroundColor() {
        return (R.attr.transactionDetailBackgroundColor);
    }


    @Override
    public Integer getExtraTextColor() {
        return (R.attr.transferDetailSubtitleColor);
    }


    @Override
    public Integer getExtraTextFont() {
        return (R.font.roboto);
    }

    @Override
    public Integer getExtraTextSize() {
        return (R.dimen.groupPaymentDetailExtraTextSize);
    }

    public final String getFromAccountBalance() {
        return this.fromAccountBalance;
    }

    @Override
    public Integer getSeparatorLineColor() {
        return (R.attr.sectionSeparatorLineColor);
    }

    @Override
    public int getSubtitleColor() {
        return (R.attr.transferDetailSubtitleColor);
    }

    @Override
    public int getTitleColor() {
        return (R.attr.generalTitleTextColor);
    }


    /**
     * A null balance is stored but leaves the views as they were. A non-null one sets the text,
     * makes text alignment follow gravity (1), sets gravity to Gravity.END (8388613), zeroes the
     * padding and hides the end image with GONE (8).
     */
    public final void setFromAccountBalance(String str) {
        this.fromAccountBalance = str;
        if (str != null) {
            setExtraText(str);
            getExtraTextView().setTextAlignment(1);
            getExtraTextView().setGravity(8388613);
            ViewUtils.setPadding(getExtraTextView(), R.dimen.zero);
            getEndImageView().setVisibility(8);
        }
    }
}
