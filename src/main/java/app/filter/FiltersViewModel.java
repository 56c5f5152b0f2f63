/*
 * Holds an editable draft FilterState cloned from the repository at construction, so edits stay
 * apart from stored state until a copy or the draft itself is published. Subclasses provide the
 * use case that applies a state and builds the item lists. Three LiveData values are created
 * lazily on first access and carry the apply signal, the validation result and the built items.
 */
package app.filter;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.Validatable;

import app.filter3.FilterState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.state.StateHolder;

import app.payment.FilterScreenState;

import utils.ArrayUtils;

import app.dashboard.details.MultiRepositoryViewModel;

public abstract class FiltersViewModel extends MultiRepositoryViewModel {
    public final FilterState draftFilters;
    public final Lazy applyState;
    public final Lazy filteredItemsLiveData;
    public final Lazy countLiveData;
    public final StateHolder filtersRepository;

    /**
     * Pushes the draft into the use case first, then signals through applyState; postValue
     * delivers on the main thread.
     */
    public final void saveFilters() {
        getFilterUseCase().applyState(draftFilters);
        ((MutableLiveData) applyState.getValue()).postValue(true);
    }

    /**
     * Applies the draft, then posts a freshly built item list so observers of countLiveData see
     * the result.
     */
    public final void saveAndRefresh() {
        getFilterUseCase().applyState(draftFilters);
        ((MutableLiveData) countLiveData.getValue()).postValue(getFilterUseCase().buildItems());
    }

    public final MutableLiveData<Boolean> getFilteredItems() {
        return (MutableLiveData) filteredItemsLiveData.getValue();
    }

    public LiveData<List<String>> getExtraLiveData() {
        return null;
    }

    public LiveData<List<String>> getOptionsLiveData() {
        return null;
    }

    public abstract FilterScreenState getFilterUseCase();

    /**
     * Sets false first, then true only if ArrayUtils finds errors among the Validatable items;
     * other items are ignored. setValue must run on the main thread.
     */
    public final void filterItems(ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getFilteredItems().setValue(false);
        List hardValidatableList = new ArrayList();

        for (Object o : items) {
            if (o instanceof Validatable) {
                hardValidatableList.add(o);
            }
        }

        getFilteredItems().setValue(ArrayUtils.hasErrors(hardValidatableList));
    }

    public FiltersViewModel(Application application, StateHolder filtersRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");
        this.filtersRepository = filtersRepository;
        applyState = LazyKt.lazy(LoadingStateFactory.instance);
        filteredItemsLiveData = LazyKt.lazy(ResultsStateFactory.instance);
        // Runs only on first access, after construction, so calling the abstract getFilterUseCase
        // here does not happen during the constructor.
        countLiveData = LazyKt.lazy(() -> new MutableLiveData<>(getFilterUseCase().buildItems()));
        FilterState filterState = filtersRepository.getState().getValue();
        // With no stored state the draft starts as a new default FilterState; otherwise a clone
        // keeps the stored object from being edited.
        draftFilters = filterState != null ? filterState.clone() : new FilterState();
    }
}
