/*
 * Turns the picker's confirmed epoch milliseconds into a Calendar in the default time zone for the
 * callback.
 */
package utils

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Calendar

class DatePickerSelectionListener(private val listener: (Calendar) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        listener(Calendar.getInstance().apply { timeInMillis = selection })
    }
}
