/*
 * Configures AccountDetailView as a shareable detail row: a share icon with its tint and button
 * background, link, title and subtitle text colors and a separator color, all given as theme
 * attribute or drawable resource IDs.
 */
package app.views;

import android.content.Context;

import app.ui.AccountDetailView;

import com.teltevo.vtbarmenia.R;

public final class ShareItemView extends AccountDetailView {

    public ShareItemView(Context context) {
        super(context);
    }

    @Override
    public Integer getLinkColor() {
        return R.attr.generalLinkTextColor;
    }

    @Override
    public Integer getShareButtonBackgroundColor() {
        return R.attr.defaultIconBackgroundColor;
    }

    /**
     * The only drawable ID here; every other getter returns a theme attribute.
     */
    @Override
    public Integer getShareIcon() {
        return R.drawable.ic_share;
    }

    @Override
    public Integer getShareIconTint() {
        return R.attr.defaultIconColor;
    }

    @Override
    public Integer getSeparatorLineColor() {
        return R.attr.sectionSeparatorLineColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.generalSubtitleTextColor;
    }
}
