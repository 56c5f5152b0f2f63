/*
 * Validates the draft filters when the apply button is pressed. It checks the date items only for
 * a custom date range, and the amount items only when the amount range differs from the default.
 * If neither check finds errors, it publishes the draft to the filters repository and closes the
 * activity.
 */
package app.filter;

import android.view.View;

import app.filters.DateRangeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.subviews.AmountRangeSubview;

public final class ApplyFiltersAction extends Lambda implements Function0, View.OnClickListener {
    public final FilterFragment fragment;

    public ApplyFiltersAction(FilterFragment filterFragment) {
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
        FinishActivityAction onDeclined = new FinishActivityAction(fragment);
        boolean dateRangeError = false;
        boolean amountRangeError = false;
        if (viewModel.draftFilters.dateRangeType == DateRangeType.CUSTOM_DATE) {
            // filterItems overwrites the same filteredItems LiveData on every call, so its value
            // must be read right after each call, before the next check replaces it.
            viewModel.filterItems(viewModel.getFilterUseCase().getDateItems());
            // The LiveData holds true when errors were found; comparing with true also treats a
            // null value as no error.
            dateRangeError = Intrinsics.areEqual(viewModel.getFilteredItems().getValue(),
                    (Object) true);
        }
        if (!Intrinsics.areEqual(viewModel.draftFilters.amountRange, AmountRangeSubview.DEFAULT_RANGE)) {
            viewModel.filterItems(viewModel.getFilterUseCase().getAmountRangeItems());
            amountRangeError = Intrinsics.areEqual(viewModel.getFilteredItems().getValue(),
                    (Object) true);
        }
        // the filters are only stored and the screen closed when no range has errors
        if (!dateRangeError && !amountRangeError) {
            // The draft object itself is stored, not a clone, so the repository and the view model
            // share one FilterState from now on.
            viewModel.filtersRepository.getState().setValue(viewModel.draftFilters);
            onDeclined.invoke();
        }
        return Unit.INSTANCE;
    }
}
