/*
 * Binds each filter list row by testing the type of the view holder and casting the item at that
 * position to the matching item type. It fills checkboxes, amount and date range pickers, currency
 * selectors and card selectors. It then wires clicks and range changes to callbacks set on the
 * adapter by its owner. The checkbox and date-checkbox actions skip a null onTextItemClick, and
 * the card action skips a null onItemClick.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list.BaseItemAdapter;

import app.listitems.AmountRangePickerItem;
import app.listitems.CheckboxSeparatedItem;
import app.listitems.DateRangePickerSeparatedItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.SelectCurrencySeparatedItem;
import app.listitems.SelectInputViewItem;

import app.screens.ClickListener;

import app.session.SessionManager;

import app.ui.subviews.AmountRangeSubview;
import app.ui.subviews.CheckboxSubview;
import app.ui.subviews.SelectCurrencySubview;

import app.ui.CheckboxView;

import app.viewholders.CardViewHolder;
import app.viewholders.DateRangeViewHolder2;
import app.viewholders.HeaderViewHolder;
import app.viewholders.PlainItemHolder;
import app.viewholders.RangeChangeListener;
import app.viewholders.RangeInputViewHolder;
import app.viewholders.RangeUpdateListener;
import app.viewholders.SelectionViewHolder;

import app.views.SelectInputView;

public final class FilterAdapter extends BaseItemAdapter {
    /**
     * Handed to the amount-range holder on each bind and called with the entered range as a pair
     * of strings.
     */
    public Function1<? super Pair<String, String>, Unit> onAmountRangeChanged;
    /**
     * Stored on the date-range item, not on its holder, at bind time.
     */
    public Function1<? super Pair<? extends Date, ? extends Date>, Unit> onDateRangeChanged;
    /**
     * Called with the row's text when a checkbox or date-range checkbox is clicked.
     */
    public Function1<? super String, Unit> onTextItemClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item comes from the base adapter's current list, and each branch below casts it
        // without checking.
        ItemType item = currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        // Separate if statements rather than else-if: every holder is tested against each type,
        // and a holder that matches none is left unbound.
        if (holder
                instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((GeneralHeaderItem) item);
        }
        if (holder
                instanceof
                PlainItemHolder) {
            PlainItemHolder
                    itemHolder = (PlainItemHolder) holder;
            // The cast relies on plain holders being created only for checkbox items; any other
            // item type would throw ClassCastException.
            CheckboxSeparatedItem separatedItem = (CheckboxSeparatedItem) item;
            CheckboxView checkbox = ((CheckboxSubview) itemHolder.itemView).getCheckboxView();
            checkbox.setText(separatedItem.text);
            checkbox.setChecked(separatedItem.checked);
            ((CheckboxSubview) itemHolder.itemView).setViewPosition(separatedItem.position);
            // The action reads onTextItemClick when clicked, not when bound, so a callback
            // assigned after binding is still used; the checked state is not forwarded, only the
            // item's text.
            final class CheckboxClickAction extends Lambda implements Function1 {
                CheckboxClickAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object checked) {
                    ((Boolean) checked).booleanValue();
                    Function1<? super String, Unit> function1 = onTextItemClick;
                    if (function1 != null) {
                        function1.invoke(((CheckboxSeparatedItem) item).text);
                    }
                    return Unit.INSTANCE;
                }
            }
            ((CheckboxSubview) itemHolder.itemView).getCheckboxView().setOnClick(new CheckboxClickAction());
        }
        if (holder
                instanceof
                RangeInputViewHolder) {
            RangeInputViewHolder
                    itemHolder = (RangeInputViewHolder) holder;
            // A null range is shown as 0 to 0, and one errorMessage is applied to both the from
            // and to inputs.
            AmountRangePickerItem amountRangeItem = (AmountRangePickerItem) item;
            ((AmountRangeSubview) itemHolder.itemView).setViewPosition(amountRangeItem.position);
            ((AmountRangeSubview) itemHolder.itemView).setAmountRange(amountRangeItem.range == null ? new Pair(BigDecimal.ZERO, BigDecimal.ZERO) : amountRangeItem.range);
            ((AmountRangeSubview) itemHolder.itemView).getRangePicker().setFromInputError(amountRangeItem.errorMessage);
            ((AmountRangeSubview) itemHolder.itemView).getRangePicker().setToInputError(amountRangeItem.errorMessage);
            ((AmountRangeSubview) itemHolder.itemView).getRangePicker().setOnInputChangedListener(new RangeChangeListener(amountRangeItem, itemHolder));
            // Reassigned on every bind so a recycled holder always reports to the adapter's
            // current callback.
            itemHolder.onRangeChanged = onAmountRangeChanged;
        }
        if (holder instanceof DateRangeViewHolder2) {
            DateRangePickerSeparatedItem dateRangePickerItem = (DateRangePickerSeparatedItem) item;
            DateRangeViewHolder2 dateRangeViewHolder = (DateRangeViewHolder2) holder;
            ((CheckboxSubview) dateRangeViewHolder.itemView).setViewPosition(dateRangePickerItem.position);
            CheckboxView rangeCheckbox = ((CheckboxSubview) dateRangeViewHolder.itemView).getCheckboxView();
            rangeCheckbox.setText(dateRangePickerItem.text);
            // The checkbox shows whether the date range was touched, not a separate checked flag.
            rangeCheckbox.setChecked(dateRangePickerItem.touched);
            dateRangeViewHolder.getDateRangePicker().setDateRange(dateRangePickerItem.range);
            dateRangeViewHolder.getDateRangePicker().setFromInputError(dateRangePickerItem.errorMessage);
            dateRangeViewHolder.getDateRangePicker().setToInputError(dateRangePickerItem.errorMessage);
            dateRangeViewHolder.getDateRangePicker().setEndDateAfterStartDate(true);
            dateRangeViewHolder.getDateRangePicker().setOnDateChangedListener(new RangeUpdateListener(dateRangePickerItem));
            // SessionManager must be initialised before any date row binds; otherwise binding
            // throws IllegalStateException.
            if (SessionManager.instance == null) {
                throw new IllegalStateException("Must call init() method in your application".toString());
            }
            String minHistoryStatementDate = SessionManager.getMinHistoryStatementDate();
            if (minHistoryStatementDate != null) {
                // The setting is a day count as a string; for example "90" moves the calendar back
                // 91 days from now to set the earliest selectable date. A non-numeric value throws
                // NumberFormatException.
                int parseInt = Integer.parseInt(minHistoryStatementDate);
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_MONTH, -(parseInt + 1));
                dateRangeViewHolder.getDateRangePicker().setDefaultMinDate(cal.getTime());
            }
            final class DateCheckboxClickAction extends Lambda implements Function1 {
                DateCheckboxClickAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object checked) {
                    ((Boolean) checked).booleanValue();
                    Function1<? super String, Unit> function1 = onTextItemClick;
                    if (function1 != null) {
                        function1.invoke(((DateRangePickerSeparatedItem) item).text);
                    }
                    return Unit.INSTANCE;
                }
            }
            ((CheckboxSubview) dateRangeViewHolder.itemView).getCheckboxView().setOnClick(new DateCheckboxClickAction());
            dateRangePickerItem.onRangeChanged = onDateRangeChanged;
        }
        if (holder instanceof SelectionViewHolder) {
            SelectionViewHolder selectionHolder = (SelectionViewHolder) holder;
            // The whole currency item is passed into the click listener rather than only its text.
            SelectCurrencySeparatedItem currencySelectionItem = (SelectCurrencySeparatedItem) item;
            ((SelectCurrencySubview) selectionHolder.itemView).setViewPosition(currencySelectionItem.position);
            ((SelectCurrencySubview) selectionHolder.itemView).getSelectionView().setHeaderStringResourceId(currencySelectionItem.labelRes);
            ((SelectCurrencySubview) selectionHolder.itemView).getSelectionView().setSelectedCurrency(currencySelectionItem.currency);
            ((SelectCurrencySubview) selectionHolder.itemView).setOnClickListener(new ClickListener(21, currencySelectionItem));
        }
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            SelectInputViewItem cardSelectionItem = (SelectInputViewItem) item;
            ((SelectInputView) cardHolder.itemView).setTitle(cardSelectionItem.value);
            ((SelectInputView) cardHolder.itemView).setHeaderStringResourceId(cardSelectionItem.inputType);
            // Unlike the checkbox actions, this passes the whole item to the base adapter's
            // onItemClick.
            final class CardClickAction extends Lambda implements Function0 {
                CardClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> function1 = onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            }
            cardHolder.setOnClickCallback(new CardClickAction());
        }
    }
}
