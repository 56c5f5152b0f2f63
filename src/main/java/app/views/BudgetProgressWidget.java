/*
 * Configures the inherited progress-arc info widget with this app's colors and sizes. It also
 * supplies its own arc view, created in wide mode.
 */
package app.views;

import android.content.Context;

import app.ui.ProgressArcInfoView;
import app.ui.ProgressArcView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetProgressWidget extends ProgressArcInfoView {
    @Override
    public ProgressArcView getCustomProgressArcView() {
        // getContext() is expected to be non-null here; the Intrinsics check throws if it is not.
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Builds the app.views ProgressArcView subclass and returns it through the app.ui base
        // type, so each call creates a fresh instance.
        ProgressArcView progressArcView = new app.views.ProgressArcView(context);
        // Wide mode is switched on before the arc is handed back, so the base view receives it
        // already configured.
        progressArcView.setWideProgress(true);
        return progressArcView;
    }

    @Override
    public int getProgressCardColor() {
        return R.attr.progressArcViewEndColor;
    }

    @Override
    public int getProgressCardSize() {
        return R.dimen.budgetInfoWidgetProgressIndicatorSize;
    }

    @Override
    public int getProgressCardTextSize() {
        return R.dimen.budgetInfoWidgetProgressTextSize;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.progressArcInfoViewSubtitleColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.progressArcInfoViewTitleColor;
    }

    @Override
    public int getViewSize() {
        return R.dimen.budgetInfoWidgetViewSize;
    }

    public BudgetProgressWidget(Context context) {
        // Passes null attributes, so the widget's styling comes from the getters rather than from
        // XML.
        super(context, null);
    }
}
