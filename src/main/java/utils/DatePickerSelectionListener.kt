package utils

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Calendar
import java.util.TimeZone

class DatePickerSelectionListener(private val listener: (Calendar) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
        // The picked day's local midnight, or the selection where that is later (east of UTC), so
        // that the picker, which reads a date by its UTC day, opens on the same day again.
        listener(Calendar.getInstance().apply {
            clear()
            set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
            timeInMillis = maxOf(timeInMillis, selection)
        })
    }
}
