/*
 * Gives DetailsTitleSubtitleView the transfer-detail title and subtitle colors as theme attribute
 * IDs; the constructor only passes the context to the parent.
 */
package app.views;

import android.content.Context;

import app.ui.DetailsTitleSubtitleView;

import com.teltevo.vtbarmenia.R;

public final class TransferDetailItemView extends DetailsTitleSubtitleView {

    public TransferDetailItemView(Context context) {
        super(context);
    }

    @Override
    public int getTitleColor() {
        return R.attr.transferDetailTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.transferDetailSubtitleColor;
    }
}
