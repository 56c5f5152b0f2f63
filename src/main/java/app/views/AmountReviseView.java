/*
 * Supplies theme attribute and dimension resource IDs that style the inherited amount-revise view
 * with this app's background, corner radius, title and subtitle colors and title text size.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

/**
 * Each getter returns a resource ID (R.attr or R.dimen), not a resolved color or pixel size, and
 * takes no state.
 */
public final class AmountReviseView extends app.ui.AmountReviseView {
    @Override
    public int getBackgroundColor() {
        return R.attr.amountReviseBackgroundColor;
    }

    @Override
    public int getCornerRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.amountReviseSubtitleColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.amountReviseTitleColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.amountReviseTitleTextSize;
    }

    public AmountReviseView(Context context) {
        super(context);
    }
}
