/*
 * General info row for loan installments: it applies vertical padding from its own dimension at
 * construction and supplies loan-installment theme attributes for the title, subtitle and
 * additional text colors.
 */
package app.views;

import android.content.Context;

import app.ui.GeneralInfoView;
import com.teltevo.vtbarmenia.R;
import utils.ViewUtils;

public final class LoanInstallmentView extends GeneralInfoView {
    public LoanInstallmentView(Context context) {
        super(context);
        ViewUtils.setVerticalPadding(this, R.dimen.loanInstallmentVerticalPadding);
    }

    @Override
    public Integer getAdditionalTextColor() {
        return R.attr.loanInstallmentAdditionalTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.loanInstallmentSubtitleColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.loanInstallmentTitleColor;
    }
}
