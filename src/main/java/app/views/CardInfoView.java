/*
 * Card info view that supplies a Roboto text font, a text size, a theme text color, and dimension
 * resources for its image height and width.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class CardInfoView extends app.ui.CardInfoView {

    public CardInfoView(Context context) {
        super(context);
    }

    @Override
    public Integer getTextFont() {
        return R.font.roboto;
    }

    @Override
    public Integer getTextSize() {
        return R.dimen.accountInfoTitleSize;
    }

    @Override
    public int getTextColor() {
        return R.attr.cardInfoTextColor;
    }

    /**
     * Both size getters return dimension resource IDs, not pixel values.
     */
    @Override
    public int getViewHeight() {
        return R.dimen.cardInfoImageHeight;
    }

    @Override
    public int getViewWidth() {
        return R.dimen.cardInfoImageWidth;
    }
}
