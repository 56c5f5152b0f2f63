/*
 * Filter screen that shows only the year and month selectors and reuses the shared state handling
 * of FilterScreenState.
 */
package app.payment;

import api.ItemType;
import app.filter3.FilterState;

import java.util.ArrayList;

public final class DateFilters extends FilterScreenState {

    @Override
    public final ArrayList<ItemType> buildItems() {
        // Builds a new list on each call, so callers can change it without touching the cached
        // month and year items.
        ArrayList<ItemType> l = new ArrayList();
        l.addAll(getMonthYearItems());
        return l;
    }

    public DateFilters(FilterState state) {
        super(state);
    }
}
