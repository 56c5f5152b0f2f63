/*
 * Progress widget that supplies theme colors for its background, title and subtitle, plus the
 * shared component corner radius dimension.
 */
package app.views;

import android.content.Context;

import app.ui.ProgressWidget;

import com.teltevo.vtbarmenia.R;

public final class ProgressInfoView extends ProgressWidget {

    public ProgressInfoView(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return R.attr.progressInfoViewBackgroundColor;
    }

    /**
     * Uses the background attribute for the stroke too, so the card border matches its fill color.
     */
    @Override
    public int getCardStrokeColor() {
        return R.attr.progressInfoViewBackgroundColor;
    }

    @Override
    public int getCornersRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getSubtitleTextColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public int getTitleTextColor() {
        return R.attr.progressInfoViewTextColor;
    }

}
