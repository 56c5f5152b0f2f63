/*
 * Extends the ProgressInfoView imported from app.ui, not the one in this package. It supplies
 * colors for the additional, warning and progress text, plus a warning sign drawable.
 */
package app.views;

import android.content.Context;

import app.ui.ProgressInfoView;

import com.teltevo.vtbarmenia.R;

public final class ProgressWarningView extends ProgressInfoView {

    public ProgressWarningView(Context context) {
        super(context);
    }

    @Override
    public int getAdditionalTextColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public int getWarningTextColor() {
        return R.attr.budgetWarningTextColor;
    }

    @Override
    public int getProgressTextColor() {
        return R.attr.progressInfoViewTextColor;
    }

    @Override
    public int getWarningDrawableRes() {
        return R.drawable.ic_warning_sign;
    }
}
