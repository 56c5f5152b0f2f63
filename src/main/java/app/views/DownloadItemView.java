/*
 * Turns GeneralInfoView into a title-only download row: the constructor sets a download icon,
 * hides the subtitle and additional text views, strips the icon's padding and applies vertical
 * padding to the whole view.
 */
package app.views;

import android.content.Context;
import android.view.View;

import app.ui.GeneralInfoView;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

public final class DownloadItemView extends GeneralInfoView {

    public DownloadItemView(Context context) {
        super(context);
        setIcon(R.drawable.ic_download);
        getSubtitleTextView().setVisibility(View.GONE);
        getAdditionalTextView().setVisibility(View.GONE);
        ViewUtils.setPadding(getIconImageView(), R.dimen.zero);
        ViewUtils.setVerticalPadding(this, R.dimen.fentetixVerticalPadding);
    }

    @Override
    public int getTitleColor() {
        return R.attr.fentetixTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public Integer getAdditionalTextColor() {
        // Null is returned for the additional text color; that text view is hidden in the
        // constructor, so nothing shows it.
        return null;
    }
}
