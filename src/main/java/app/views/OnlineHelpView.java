/*
 * Icon-and-two-texts button card for online help. It gives its parent the ic_personal_banker
 * drawable, dimension ids for corner radii and text sizes, colour resource ids for the button
 * background and text, and a string id for the button title.
 */
package app.views;

import android.content.Context;

import app.ui.IconTwoTextsButtonView;

import com.teltevo.vtbarmenia.R;

public final class OnlineHelpView extends IconTwoTextsButtonView {
    public OnlineHelpView(final Context context) {
        super(context);
    }

    @Override
    public int getCornersRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    /**
     * This subclass always returns a value from each of its nullable Integer overrides.
     */
    @Override
    public Integer getIconDrawable() {
        return R.drawable.ic_personal_banker;
    }

    @Override
    public Integer getTextSize() {
        return R.dimen.onlineHelpTitleSize;
    }

    @Override
    public Integer getSubtextSize() {
        return R.dimen.onlineHelpSubtitleSize;
    }

    @Override
    public int getButtonBackground() {
        return R.color.colorAzureBlue;
    }

    @Override
    public int getButtonTextColor() {
        return R.color.white;
    }

    @Override
    public int getButtonTitle() {
        return R.string.contact_now;
    }

    @Override
    public int getButtonCornerRadius() {
        return R.dimen.generalButtonCornerRadius;
    }
}
