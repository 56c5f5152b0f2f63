/*
 * Holds a UTC calendar and the step length, which is 30 seconds by default. calendar is a var, so
 * callers can replace it.
 */
package timing

import java.util.Calendar
import java.util.TimeZone

/**
 * Time source for time-based one-time passwords: the calendar to read and the step in seconds.
 */
class Clock(val interval: Int = 30) {
    var calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
}
