/*
 * Supplies InfoCardView with the card's colors as theme attribute IDs and its corner radius as a
 * dimension resource ID, boxed as Integer; the constructor only passes the context through.
 */
package app.views;

import android.content.Context;

import app.ui.InfoCardView;

import com.teltevo.vtbarmenia.R;

public final class CardInfoItemView extends InfoCardView {
    public CardInfoItemView(Context context) {
        super(context);
    }

    @Override
    public Integer getBackgroundColor() {
        return R.attr.cardInfoBackgroundColor;
    }

    @Override
    public Integer getTextColor() {
        return R.attr.cardInfoMainColor;
    }

    @Override
    public Integer getIconColor() {
        return R.attr.defaultIconColor;
    }

    @Override
    public Integer getCardStrokeColor() {
        return R.attr.cardInfoStrokeColor;
    }

    @Override
    public Integer getCardCornerRadius() {
        // A dimen ID rather than an attribute, so the radius comes from resources and not from the
        // theme.
        return R.dimen.cardInfoCornerRadius;
    }
}
