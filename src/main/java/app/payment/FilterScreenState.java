/*
 * Shared state for transaction filter screens: it owns the section headers and the items of each
 * section, and copies a FilterState onto those items. Each getter builds its section's items on
 * the first call and caches them in a field. Later calls return the same objects, whose checked,
 * range, value and error fields applyState then overwrites. Subclasses choose which sections
 * appear, and in what order, by overriding buildItems. The constructor calls applyState, which
 * works because every field it uses is declared here and initialized before the constructor body
 * runs.
 */
package app.payment;

import utils.ArrayUtils;
import api.ItemType;
import app.listitems.AmountRangePickerItem;
import app.listitems.CheckboxSeparatedItem;
import app.listitems.DateRangePickerSeparatedItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.SelectCurrencySeparatedItem;
import app.listitems.SelectInputViewItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.vtbarmenia.R;
import dashboard.SimpleTextData;
import kotlin.jvm.internal.Intrinsics;
import app.filters.DateRangeType;
import app.filter3.FilterState;
import filters.StatusFilter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class FilterScreenState {

    public final GeneralHeaderItem dateHeader = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.date_header)), R.dimen.filterHeaderTopMargin);
    /**
     * Cached date items, filled by getDateItems on its first call.
     */
    public final ArrayList<ItemType> dateItems = new ArrayList();
    public final GeneralHeaderItem detailsHeader = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.details_header)), R.dimen.filterHeaderTopMargin);
    /**
     * Cached status checkboxes. They are filled by getStatusItems, not by statusItems.
     */
    public final ArrayList<ItemType> detailsItems = new ArrayList();
    public final GeneralHeaderItem transactionTypeHeader = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.transaction_type_header)), R.dimen.filterHeaderTopMargin);
    /**
     * This class never adds to this list or to statusItems, so while they are empty, applyState's
     * loops over them do nothing.
     */
    public final ArrayList<ItemType> transactionTypeItems = new ArrayList();
    public final GeneralHeaderItem amountRangeHeader = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.amount_range_header)), R.dimen.filterHeaderTopMargin);
    public final ArrayList<ItemType> amountRangeItems = new ArrayList();
    public final GeneralHeaderItem statusHeader = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.status_filter_header)), R.dimen.filterHeaderTopMargin);
    public final ArrayList<ItemType> statusItems = new ArrayList();
    public final GeneralHeaderItem currencyHeader = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.currency)), R.dimen.filterHeaderTopMargin);
    public final ArrayList<ItemType> currencyItems = new ArrayList();
    public final ArrayList<ItemType> monthYearItems = new ArrayList();

    /**
     * Returns the screen's items in display order.
     */
    public abstract ArrayList<ItemType> buildItems();

    /**
     * Builds three preset checkboxes and a custom range picker once. The isEmpty check stops later
     * calls from adding duplicates.
     */
    public final ArrayList<ItemType> getDateItems() {
        if (this.dateItems.isEmpty()) {
            this.dateItems.add(new CheckboxSeparatedItem(DateRangeType.LAST_10.getFilterText()));
            this.dateItems.add(new CheckboxSeparatedItem(DateRangeType.LAST_20.getFilterText()));
            this.dateItems.add(new CheckboxSeparatedItem(DateRangeType.LAST_30.getFilterText()));
            this.dateItems.add(new DateRangePickerSeparatedItem(FilterType.CUSTOM_DATE_RANGE, DateRangeType.CUSTOM_DATE.getFilterText()));
        }

        // Separators are recomputed on every call, even when the list comes from the cache.
        ArrayUtils.updateSeparators(this.dateItems);
        return this.dateItems;
    }

    /**
     * Adds one checkbox per StatusFilter constant, in declaration order, labelled with its filter
     * text.
     */
    public final ArrayList<ItemType> getStatusItems() {
        if (this.detailsItems.isEmpty()) {
            for (StatusFilter statusFilter : StatusFilter.values()) {
                this.detailsItems.add(new CheckboxSeparatedItem(statusFilter.getFilterText()));
            }
        }

        ArrayUtils.updateSeparators(this.detailsItems);
        return this.detailsItems;
    }

    /**
     * Holds a single amount range picker, tagged with AMOUNT_DATE_RANGE so it can be found by id.
     */
    public final ArrayList<ItemType> getAmountRangeItems() {
        if (this.amountRangeItems.isEmpty()) {
            this.amountRangeItems.add(new AmountRangePickerItem(FilterType.AMOUNT_DATE_RANGE));
        }

        ArrayUtils.updateSeparators(this.amountRangeItems);
        return this.amountRangeItems;
    }

    public final ArrayList<ItemType> getCurrencyItems() {
        if (this.currencyItems.isEmpty()) {
            this.currencyItems.add(new SelectCurrencySeparatedItem(FilterType.CURRENCY));
        }

        ArrayUtils.updateSeparators(this.currencyItems);
        return this.currencyItems;
    }

    /**
     * Unlike the other getters, this one does not update separators.
     */
    public final ArrayList<ItemType> getMonthYearItems() {
        if (this.monthYearItems.isEmpty()) {
            this.monthYearItems.add(new SelectInputViewItem(FilterType.YEAR_FILTER, R.string.year));
            this.monthYearItems.add(new SelectInputViewItem(FilterType.MONTH_FILTER, R.string.month));
        }

        return this.monthYearItems;
    }

    /**
     * Matches each item to the given state: a checkbox is checked only when its text equals the
     * state's selected text, and pickers receive the stored ranges. Example: with s.dateRangeType
     * set to LAST_20, only the LAST_20 checkbox is checked and the custom picker's touched flag is
     * false.
     */
    public final void applyState(FilterState s) {

        for (final ItemType i : getDateItems()) {
            if (i instanceof CheckboxSeparatedItem)
                ((CheckboxSeparatedItem) i).checked = Intrinsics.areEqual(((CheckboxSeparatedItem) i).text, s.dateRangeType.getFilterText());
            // Whichever date type is selected, the custom picker always receives s.dateRange and
            // has its error cleared. Only touched depends on the match.
            if (i instanceof DateRangePickerSeparatedItem) {
                ((DateRangePickerSeparatedItem) i).touched = Intrinsics.areEqual(((DateRangePickerSeparatedItem) i).text, s.dateRangeType.getFilterText());
                ((DateRangePickerSeparatedItem) i).range = s.dateRange;
                ((DateRangePickerSeparatedItem) i).errorMessage = null;
            }
        }

        // With a null statusFilter, each label is compared against null, so no labelled status
        // checkbox stays checked.
        for (final CheckboxSeparatedItem i : (ArrayList<CheckboxSeparatedItem>) CollectionsKt.filterIsInstance(getStatusItems(), CheckboxSeparatedItem.class)) {
            StatusFilter sf = s.statusFilter;
            String fT = sf != null ? sf.getFilterText() : null;
            i.checked = Intrinsics.areEqual(i.text, fT);
        }


        // Checkbox texts are compared with the raw transactionType string. A null type unchecks
        // them all.
        for (final CheckboxSeparatedItem i : (ArrayList<CheckboxSeparatedItem>) CollectionsKt.filterIsInstance(transactionTypeItems, CheckboxSeparatedItem.class)) {
            String tt = s.transactionType;
            if (tt != null) {
                i.checked = Intrinsics.areEqual(i.text, tt);
            } else {
                i.checked = false;
            }
        }


        // The range is copied even when it is null, and any earlier error is dropped.
        for (final AmountRangePickerItem i : (ArrayList<AmountRangePickerItem>) CollectionsKt.filterIsInstance(getAmountRangeItems(), AmountRangePickerItem.class)) {
            i.range = s.amountRange;
            i.errorMessage = null;
        }

        for (final CheckboxSeparatedItem i : (ArrayList<CheckboxSeparatedItem>) CollectionsKt.filterIsInstance(statusItems, CheckboxSeparatedItem.class)) {
            String sf = s.status;
            if (sf != null) {
                i.checked = Intrinsics.areEqual(i.text, sf);
            } else {
                i.checked = false;
            }
        }


        for (final SelectCurrencySeparatedItem i : (ArrayList<SelectCurrencySeparatedItem>) CollectionsKt.filterIsInstance(getCurrencyItems(), SelectCurrencySeparatedItem.class)) {
            // The currency is always copied, but the error is cleared only when a currency is set.
            // A missing currency keeps its earlier message.
            if ((i.currency = s.currency) != null) {
                i.errorMessage = null;
            }
        }
        // The item is looked up by FilterType id, and the null check covers the case where none
        // matches.
        SelectInputViewItem si = (SelectInputViewItem) ArrayUtils.findById(getMonthYearItems(), FilterType.MONTH_FILTER);
        // The value is assigned before the null test, so a null month empties the value but leaves
        // any error in place.
        if (si != null && (si.value = s.month) != null) {
            si.errorMessage = null;
        }

        SelectInputViewItem sy = (SelectInputViewItem) ArrayUtils.findById(getMonthYearItems(), FilterType.YEAR_FILTER);
        // The year follows the same rule as the month: a null year keeps its error.
        if (sy != null && (sy.value = s.year) != null) {
            sy.errorMessage = null;
        }
    }

    /**
     * The state is applied during construction, so a new screen shows the filter's current choices
     * straight away.
     */
    public FilterScreenState(FilterState state) {
        this.applyState(state);
    }
}
