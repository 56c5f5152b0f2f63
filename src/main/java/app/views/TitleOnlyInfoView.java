/*
 * Info view that hides its subtitle and additional text at construction, leaving only the title
 * visible. It supplies the general theme colors.
 */
package app.views;

import android.content.Context;
import android.view.View;

import app.ui.GeneralInfoView;

import com.teltevo.vtbarmenia.R;

public final class TitleOnlyInfoView extends GeneralInfoView {

    public TitleOnlyInfoView(Context context) {
        super(context);
        getSubtitleTextView().setVisibility(View.GONE);
        getAdditionalTextView().setVisibility(View.GONE);
    }

    @Override
    public int getTitleColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.generalSubtitleTextColor;
    }

    /**
     * Returns null for the additional text color, since that text is hidden in the constructor.
     */
    @Override
    public Integer getAdditionalTextColor() {
        return null;
    }
}
