/*
 * Icon header view that supplies its base class with a theme attribute for the text color and a
 * dimension resource for the text size.
 */
package app.views;

import android.content.Context;

import app.ui.IconHeaderView;

import com.teltevo.vtbarmenia.R;

public final class BeneficiaryHeaderView extends IconHeaderView {

    public BeneficiaryHeaderView(Context context) {
        super(context);
    }

    @Override
    public int getTextColor() {
        return R.attr.beneficiaryHeaderTextColor;
    }

    @Override
    public int getTextSize() {
        return R.dimen.headerViewTextSize;
    }
}
