/*
 * Detail row with an icon for transactions. It gives its parent theme attribute ids for the title,
 * subtitle, background, end-icon tint and separator colours, plus the roboto_medium font resource
 * for the title. Every nullable override returns a value.
 */
package app.views;

import android.content.Context;

import app.ui.DetailWithIconView;

import com.teltevo.vtbarmenia.R;

public final class TransactionDetailView extends DetailWithIconView {
    public TransactionDetailView(final Context context) {
        super(context);
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public Integer getBackgroundColor() {
        return R.attr.transactionDetailBackgroundColor;
    }

    @Override
    public Integer getEndIconTint() {
        return R.attr.transactionDetailEndIconTint;
    }

    @Override
    public Integer getSeparatorLineColor() {
        return R.attr.sectionSeparatorLineColor;
    }

    @Override
    public Integer getTitleFont() {
        return R.font.roboto_medium;
    }
}
