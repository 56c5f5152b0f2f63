/*
 * Info view that adds a top padding from a dimension resource and sets a medium Roboto title font
 * at construction. It then supplies theme color attributes for the title, subtitle and additional
 * text.
 */
package app.views;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import app.ui.GeneralInfoView;
import utils.ViewUtils;

import com.teltevo.vtbarmenia.R;

public final class BicInfoView extends GeneralInfoView {

    public BicInfoView(Context context) {
        super(context);
        ViewUtils.setTopPadding(this, R.dimen.bicInfoTopPadding);
        // Runs after super, so the title view that the base class returns already exists.
        getTitleTextView().setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
    }

    @Override
    public int getTitleColor() {
        return R.attr.bicInfoTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.bicInfoSubtitleColor;
    }

    @Override
    public Integer getAdditionalTextColor() {
        return R.attr.bicInfoAdditionalTextColor;
    }
}
