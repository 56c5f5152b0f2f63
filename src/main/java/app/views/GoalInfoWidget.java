/*
 * Styles the inherited progress widget for goal info and fixes its size from dimension resources
 * in the constructor. Title and subtitle share one label color attribute.
 */
package app.views;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.ProgressWidget;
import utils.ViewUtils;
import com.teltevo.vtbarmenia.R;

public final class GoalInfoWidget extends ProgressWidget {
    @Override
    public int getBackgroundColor() {
        return R.attr.goalInfoViewBackgroundColor;
    }

    @Override
    public int getCardStrokeColor() {
        return R.attr.goalInfoViewStrokeColor;
    }

    @Override
    public int getCornersRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getSubtitleTextColor() {
        return R.attr.goalInfoViewLabelsColor;
    }

    @Override
    public int getTitleTextColor() {
        return R.attr.goalInfoViewLabelsColor;
    }

    public GoalInfoWidget(Context context) {
        super(context);
        // Replaces any existing layout params with margin params whose width and height come from
        // dimension resources converted to pixels.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewUtils.dimenToPx(this, R.dimen.goalInfoWidgetWidth), ViewUtils.dimenToPx(this, R.dimen.goalInfoWidgetHeight)));
        // Sets the card elevation to zero, so the card casts no shadow.
        setCardElevation(0.0f);
    }
}
