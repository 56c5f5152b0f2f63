/*
 * Fills BeneficiaryView's styling hooks with fixed resource ids, so the base class does the
 * drawing and this subclass only chooses the resources.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

import app.ui.BeneficiaryView;

/**
 * Beneficiary picker in the select-item style: white background, arrow at the end, name and
 * account hints while nothing is chosen.
 */
public final class BeneficiarySelectView extends BeneficiaryView {

    public BeneficiarySelectView(Context context) {
        super(context);
    }

    /**
     * The colour hooks return theme attribute ids (R.attr), while getBackgroundResId returns a
     * plain colour resource; the two are different id kinds and cannot be swapped between getters.
     */
    @Override
    public Integer getArrowColor() {
        return R.attr.selectItemIconTintColor;
    }

    @Override
    public Integer getArrowResId() {
        return R.drawable.ic_arrow_right;
    }

    @Override
    public Integer getBackgroundResId() {
        return R.color.white;
    }

    @Override
    public Integer getBorderColor() {
        return R.attr.sectionSeparatorLineColor;
    }

    /**
     * The label and both hint getters return string resource ids, not text.
     */
    @Override
    public Integer getLabel() {
        return R.string.beneficiary;
    }

    @Override
    public Integer getAccountInfoHint() {
        return R.string.beneficiary_account_hint;
    }

    @Override
    public Integer getNameHint() {
        return R.string.beneficiary_name;
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.selectItemSubtitleTextColor;
    }
}
