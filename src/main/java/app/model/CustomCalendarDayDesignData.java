/*
 * Bundles four theme attribute ids for drawing calendar days: text color, selected-day color and
 * text color, and event indicator color. Each field is set to the same R.attr constant in every
 * instance, so any two instances are equal and share one hash code.
 */
package app.model;

import com.teltevo.vtbarmenia.R;

public final class CustomCalendarDayDesignData {

    public final int textColor = R.attr.calendarDayTextColor;
    public final int selectedDayColor = R.attr.calendarSelectedDayColor;
    public final int selectedDayTextColor = R.attr.calendarSelectedDayTextColor;
    public final int eventIndicatorColor = R.attr.calendarEventIndicatorColor;

    public int hashCode() {
        // Nested form of the usual fold
        // ((textColor*31+selectedDayColor)*31+selectedDayTextColor)*31+eventIndicatorColor,
        // written inside out.
        return Integer.hashCode(eventIndicatorColor) + (Integer.hashCode(selectedDayTextColor)
                + (Integer.hashCode(selectedDayColor) + Integer.hashCode(textColor) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CustomCalendarDayDesignData(textColor=");
        sb.append(textColor);
        sb.append(", selectedDayColor=");
        sb.append(selectedDayColor);
        sb.append(", selectedDayTextColor=");
        sb.append(selectedDayTextColor);
        sb.append(", eventIndicatorColor=");
        sb.append(eventIndicatorColor);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomCalendarDayDesignData)) return false;
        CustomCalendarDayDesignData that = (CustomCalendarDayDesignData) other;
        return textColor == that.textColor
                && selectedDayColor == that.selectedDayColor
                && selectedDayTextColor == that.selectedDayTextColor
                && eventIndicatorColor == that.eventIndicatorColor;
    }
}
