/*
 * Supplies the base budget widget with resource IDs for a placeholder image, message and button
 * label, theme color attributes, a corner radius and empty-state colors. It also creates a
 * progress info view.
 */
package app.views;

import android.content.Context;

import app.ui.BudgetWidgetBase;
import app.ui.ProgressArcInfoView;

import com.teltevo.vtbarmenia.R;

public final class BudgetWidgetView extends BudgetWidgetBase {

    public BudgetWidgetView(Context context) {
        super(context);
    }

    @Override
    public int getPlaceholderImage() {
        return R.drawable.ic_set_up_budget;
    }

    @Override
    public int getPlaceholderText() {
        return R.string.empty_budget_message;
    }

    @Override
    public int getPlaceholderButtonText() {
        return R.string.set_up_now;
    }

    @Override
    public int getBackgroundColor() {
        return R.attr.budgetWidgetBackgroundColor;
    }

    /**
     * Uses the same title color attribute as getTitleTextColor, so additional text and title
     * follow one theme value.
     */
    @Override
    public int getAdditionalTextColor() {
        return R.attr.budgetWidgetTitleColor;
    }

    @Override
    public int getSubtitleTextColor() {
        return R.attr.budgetWidgetSubtitleColor;
    }

    @Override
    public int getCardStrokeColor() {
        return R.attr.budgetWidgetStrokeColor;
    }

    @Override
    public int getCornersRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    /**
     * Both empty-state getters return plain color resources, not theme attributes, so they do not
     * resolve through the current theme.
     */
    @Override
    public int getEmptyBudgetTitleTextColor() {
        return R.color.colorPrimary;
    }

    @Override
    public int getEmptyBudgetLayoutBackgroundColor() {
        return R.color.colorBlueTint4;
    }

    @Override
    public int getTitleTextColor() {
        return R.attr.budgetWidgetTitleColor;
    }

    /**
     * Builds a new BudgetProgressWidget on every call, using this view's context. The Kotlin null
     * check throws before construction if the context is null.
     */
    @Override
    public ProgressArcInfoView getBudgetInfoView() {
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        return new BudgetProgressWidget(context);
    }
}
