/*
 * Turns a number of months back into a whole-month date range on the view model. It sets whether
 * the button is enabled and the selected year, then calls requestExpenses.
 */
package app.datefilter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.GregorianCalendar;

public final class DateRangeChangeListener extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
    public final AccountSelectionViewModel $viewModel;

    public DateRangeChangeListener(AccountSelectionViewModel accountSelectionViewModel) {
        super(1);
        this.$viewModel = accountSelectionViewModel;
    }

    @Override
    public kotlin.Unit invoke(Integer num) {
        // This unboxes the argument, so a null Integer throws NullPointerException.
        invoke(num.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(int months) {
        // First and last day of the month that lies the given number of months back
        GregorianCalendar calendarStart = new GregorianCalendar();
        int monthOffset = -months;
        // Calendar field 2 is MONTH and 5 is DAY_OF_MONTH. Subtracting months also rolls the year,
        // so months = 2 in January lands in November of the year before.
        calendarStart.add(2, monthOffset);
        calendarStart.set(5, 1);
        GregorianCalendar calendarEnd = new GregorianCalendar();
        calendarEnd.add(2, monthOffset);
        // getActualMaximum gives that month's real length, such as 30, or 28 or 29 for February.
        // The time of day stays the current time on both ends.
        calendarEnd.set(5, calendarEnd.getActualMaximum(5));
        this.$viewModel.startDate.setValue(calendarStart.getTime());
        this.$viewModel.endDate.setValue(calendarEnd.getTime());
        Date startDate = this.$viewModel.startDate.getValue();
        Date today = this.$viewModel.getToday();
        // The button is enabled only when the start has the same month and the same year as
        // getToday(). The year check stops months = 12 from matching.
        if (Intrinsics.areEqual(startDate != null ? Integer.valueOf(startDate.getMonth()) : null, today != null ? Integer.valueOf(today.getMonth()) : null)) {
            Date currentStartDate = this.$viewModel.startDate.getValue();
            Date currentToday = this.$viewModel.getToday();
            if (Intrinsics.areEqual(currentStartDate != null ? Integer.valueOf(currentStartDate.getYear()) : null, currentToday != null ? Integer.valueOf(currentToday.getYear()) : null)) {
                this.$viewModel.buttonEnabled.setValue(Boolean.TRUE);
            } else {
                this.$viewModel.buttonEnabled.setValue(Boolean.FALSE);
            }
        } else {
            this.$viewModel.buttonEnabled.setValue(Boolean.FALSE);
        }
        // Field 1 is YEAR and is taken from the start date, so it can be an earlier year than the
        // current one.
        this.$viewModel.selectedYear.setValue(String.valueOf(calendarStart.get(1)));
        this.$viewModel.requestExpenses();
    }
}
