/*
 * Title-and-subtitle detail row that supplies scheduled-detail theme attributes for its two text
 * colors.
 */
package app.views;

import android.content.Context;

import app.ui.DetailsTitleSubtitleView;
import com.teltevo.vtbarmenia.R;

public final class ScheduledDetailView extends DetailsTitleSubtitleView {
    public ScheduledDetailView(Context context) {
        super(context);
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.scheduledDetailSubtitleColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.scheduledDetailsTitleColor;
    }
}
