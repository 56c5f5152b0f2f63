/*
 * Supplies the base account info card with fixed resource ids, and the base class decides when to
 * read them. Color getters return R.attr ids, which are theme attributes to be resolved against
 * the current theme rather than colors. Size and padding getters return R.dimen ids, and font
 * getters return R.font ids.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class AccountInfoView extends app.ui.AccountInfoView {
    public AccountInfoView(Context context) {
        super(context);
    }

    @Override
    public int getAmountsColor() {
        // The amount, title and subtitle colors all return this same attribute, so retheming it
        // changes all three together.
        return R.attr.accountInfoViewMainColor;
    }

    @Override
    public int getCardBackgroundColor() {
        return R.attr.accountInfoViewBackgroundColor;
    }

    @Override
    public Integer getCornerRadius() {
        // This boxed value is a dimension id, unlike the neighbouring Integer getters, which hold
        // attribute or font ids.
        return Integer.valueOf(R.dimen.generalComponentCornerRadius);
    }

    @Override
    public Integer getIconCardBackgroundColor() {
        return Integer.valueOf(R.attr.accountInfoCardBackgroundColor);
    }

    @Override
    public Integer getIconCardColor() {
        return Integer.valueOf(R.attr.accountInfoCardStrokeColor);
    }

    @Override
    public int getIconCardSize() {
        return R.dimen.accountInfoViewIconCardSize;
    }

    @Override
    public int getIconSize() {
        // Uses the card-size dimension, so the icon is given the same size as the card around it.
        return R.dimen.accountInfoViewIconCardSize;
    }

    @Override
    public Integer getMainAmountFont() {
        return Integer.valueOf(R.font.roboto);
    }

    @Override
    public int getMainCardPadding() {
        return R.dimen.accountInfoViewPadding;
    }

    @Override
    public int getStrokeColor() {
        return R.attr.accountInfoViewStrokeColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.accountInfoViewMainColor;
    }

    @Override
    public Integer getSubtitleFont() {
        return Integer.valueOf(R.font.roboto_light);
    }

    @Override
    public Integer getSubtitleTextSize() {
        return Integer.valueOf(R.dimen.accountInfoSubtitleSize);
    }

    @Override
    public int getTitleColor() {
        return R.attr.accountInfoViewMainColor;
    }

    @Override
    public Integer getTitleFont() {
        return Integer.valueOf(R.font.roboto_medium);
    }

    @Override
    public Integer getTitleTextSize() {
        return Integer.valueOf(R.dimen.accountInfoTitleSize);
    }

    @Override
    public int getViewHeight() {
        return R.dimen.accountInfoViewHeight;
    }

    @Override
    public int getViewWidth() {
        return R.dimen.accountInfoViewWidth;
    }
}
