/*
 * Holds one calendar day cell: its date text, selection and event flags, and an optional weekend
 * flag that stays mutable after construction, with equals and hashCode over all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CustomCalendarDayData {

    public final String date;
    public final boolean isSelected;
    public final boolean containsEvents;
    public Boolean isWeekend;

    public CustomCalendarDayData(String date, boolean isSelected, boolean containsEvents, Boolean isWeekend) {
        // A null date is rejected with an exception here, so hashCode can call date.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.isSelected = isSelected;
        this.containsEvents = containsEvents;
        this.isWeekend = isWeekend;
    }

    public String toString() {
        return "CustomCalendarDayData(date=" + date + ", isSelected=" + isSelected + ", containsEvents=" + containsEvents + ", isWeekend=" + isWeekend + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomCalendarDayData)) return false;
        CustomCalendarDayData that = (CustomCalendarDayData) other;
        return Intrinsics.areEqual(date, that.date)
                && isSelected == that.isSelected
                && containsEvents == that.containsEvents
                && Intrinsics.areEqual(isWeekend, that.isWeekend);
    }

    public int hashCode() {
        int result = date.hashCode();
        // Booleans fold in as 1 or 0.
        result = result * 31 + (isSelected ? 1 : 0);
        result = result * 31 + (containsEvents ? 1 : 0);
        // A null isWeekend adds 0. Changing isWeekend after the object is placed in a hashed
        // collection changes its hash.
        result = result * 31 + (isWeekend == null ? 0 : isWeekend.hashCode());
        return result;
    }
}
