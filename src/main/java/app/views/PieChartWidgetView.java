/*
 * Styles the inherited pie chart card with theme color attributes and a corner radius, and
 * switches its subtitle to a light font.
 */
package app.views;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import app.ui.PieChartCardView;
import com.teltevo.vtbarmenia.R;

public final class PieChartWidgetView extends PieChartCardView {
    @Override
    public int getAdditionalTextColor() {
        return R.attr.vtbPieChartWidgetSubtitleTextColor;
    }

    @Override
    public int getCornersRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getSubtitleTextColor() {
        // The subtitle color uses the attribute named for the widget's amount color.
        return R.attr.pieChartWidgetViewAmountColor;
    }

    @Override
    public int getTitleTextColor() {
        return R.attr.vtbPieChartWidgetTitleTextColor;
    }

    public PieChartWidgetView(Context context) {
        super(context);
        // Runs after the superclass constructor, so this typeface overrides whatever the base view
        // set on the subtitle.
        getSubtitleTextView().setTypeface(ResourcesCompat.getFont(context, R.font.roboto_light));
    }
}
