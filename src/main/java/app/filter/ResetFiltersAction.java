/*
 * Resets the draft filters to their defaults when the reset button is pressed: the last-10 date
 * range, the default amount range and null for every other field. It then refreshes the built
 * items and publishes a copy to the repository. Unlike applying, it leaves the screen open.
 */
package app.filter;

import android.view.View;

import app.filters.DateRangeType;
import app.filter3.FilterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.subviews.AmountRangeSubview;

public final class ResetFiltersAction extends Lambda implements Function0, View.OnClickListener {
    public final FilterFragment fragment;

    public ResetFiltersAction(FilterFragment filterFragment) {
        super(0);
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }

    @Override
    public final Object invoke() {
        FiltersViewModel viewModel = fragment.getViewModel();
        FilterState filters = viewModel.draftFilters;
        filters.dateRangeType = DateRangeType.LAST_10;
        filters.dateRange = null;
        filters.amountRange = AmountRangeSubview.DEFAULT_RANGE;
        filters.accountType = null;
        filters.accountNumber = null;
        filters.currency = null;
        filters.transactionType = null;
        filters.status = null;
        filters.counterparty = null;
        filters.month = null;
        filters.year = null;
        // Runs before the repository update, so the use case and the item count already reflect
        // the reset when observers of the stored state react.
        viewModel.saveAndRefresh();
        // A copy is published, so later edits to the draft reach the stored state only when applied.
        viewModel.filtersRepository.getState().setValue(viewModel.draftFilters.clone());
        return Unit.INSTANCE;
    }
}
