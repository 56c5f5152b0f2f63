/*
 * Row style for a group bill navigation entry. Colors are theme attribute ids, sizes are dimension
 * ids, and title and subtitle share one font resource. The row uses a right arrow and a delete
 * icon at the end, each with its own stroke color attribute.
 */
package app.views;

import android.content.Context;

import app.ui.IconTextRowView;
import com.teltevo.vtbarmenia.R;

public final class NavigationGroupBillStyle extends IconTextRowView {
    public NavigationGroupBillStyle(Context context) {
        super(context);
    }

    @Override
    public int getTitleColor() {
        return R.attr.navigationGroupBillTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.navigationGroupBillSubtitleColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.navigationGroupBillTitleSize;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.navigationGroupBillSubtitleSize;
    }

    @Override
    public Integer getTitleFont() {
        return R.font.roboto;
    }

    @Override
    public Integer getSubtitleFont() {
        return R.font.roboto;
    }

    /**
     * The separator uses a shared section attribute, while the other colors use attributes
     * specific to this row.
     */
    @Override
    public int getSeparatorLineColor() {
        return R.attr.sectionSeparatorLineColor;
    }

    @Override
    public int getBackgroundColor() {
        return R.attr.navigationGroupBillBackgroundColor;
    }

    @Override
    public Integer getArrowIconStrokeColor() {
        return R.attr.navigationGroupBillArrowStrokeColor;
    }

    @Override
    public Integer getArrowIconDrawable() {
        return R.drawable.ic_arrow_right;
    }

    @Override
    public Integer getIconBackgroundColor() {
        return R.attr.navigationGroupBillIconBackgroundColor;
    }

    /**
     * The end icon's stroke and background colors are separate attributes from the arrow stroke
     * and the start icon background.
     */
    @Override
    public Integer getEndIconStrokeColor() {
        return R.attr.navigationGroupBillEndIconStrokeColor;
    }

    @Override
    public Integer getEndIconDrawable() {
        return R.drawable.ic_delete;
    }

    @Override
    public Integer getEndIconBackgroundColor() {
        return R.attr.navigationGroupBillEndIconBackgroundColor;
    }
}
