/*
 * Supplies the month and year choices for the e-statement filter screen, and the screen state it
 * uses. Both lists are built on demand from the statement list the accounts repository holds at
 * call time. Each statement contributes one field, and repeated values are then dropped. The
 * DateFilters state is built once over the parent's draftFilters, so edits made through it and
 * through the dialog click listeners land in the same draft object.
 */
package app.filter2;

import android.app.Application;

import com.teltevo.nativeapp.data.models.response.EstatementModel;
import com.teltevo.nativeapp.repositories.AccountsRepository;

import app.filter.FiltersViewModel;

import app.payment.DateFilters;
import app.payment.FilterScreenState;

import app.state.StateHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.collections.EmptyList;

public final class EstatementFiltersViewModel extends FiltersViewModel {
    public final AccountsRepository accountsRepository;
    public final DateFilters filterOptions;

    public EstatementFiltersViewModel(Application application, StateHolder filtersRepository, AccountsRepository accountsRepository) {
        super(application, filtersRepository);
        this.accountsRepository = accountsRepository;
        // The screen state wraps the parent's draftFilters, so it relies on the draft the parent
        // holds once super() has returned.
        this.filterOptions = new DateFilters(this.draftFilters);
    }

    @Override
    public final FilterScreenState getFilterUseCase() {
        return this.filterOptions;
    }

    public final List<String> getMonths() {
        Iterable items = (List) this.accountsRepository.getAccountFentetixList().getValue();
        List list;
        if (items != null) {
            // The list is presized to the source size when the source is a Collection, and to 10
            // otherwise. distinct keeps first-seen order: statements for Jan, Feb, Jan give [Jan,
            // Feb].
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (EstatementModel model : (Iterable<EstatementModel>) items) {
                collection.add(model.getMonth());
            }
            // Each month is offered once, however many statements fall in it.
            list = CollectionsKt.distinct(collection);
        } else {
            // With no statements loaded, the shared EmptyList.INSTANCE list is returned instead of null.
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public final List<String> getYears() {
        Iterable items = (List) this.accountsRepository.getAccountFentetixList().getValue();
        List list;
        if (items != null) {
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (EstatementModel model : (Iterable<EstatementModel>) items) {
                collection.add(model.getYear());
            }
            // Years are deduplicated apart from months, so which month went with which year is not
            // kept in either list.
            list = CollectionsKt.distinct(collection);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
