/*
 * Each instance builds its own reason picker and date-time picker, keyed by BillPickerField
 * constants. Both are typed Any, so callers must cast them.
 */
package utils

import app.listitems.DateTimePickerItem
import app.listitems.SelectInputViewItem
import app.payment.BillPickerField
import com.teltevo.vtbarmenia.R

/**
 * The callback booking form: the reason picker and the date and time picker.
 */
class FixedList<T>(val size: Int) {
    val reasonItem: Any = SelectInputViewItem(BillPickerField.REASONS_PICKER, R.string.callback_reason)
    val dateTimeItem: Any = DateTimePickerItem<BillPickerField>(BillPickerField.DATE_TIME_PICKER)
}
