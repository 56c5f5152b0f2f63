/*
 * Turns two text inputs into tap-only date fields: init disables typing and focus and sends each
 * tap to pickDate. pickDate builds a MaterialDatePicker whose bounds come from defaultMinDate, the
 * current fromDate and futureDatesPicker. The picked day comes back through
 * DatePickerSelectionListener as a local Calendar and is stored in fromDate or toDate. It is then
 * written to both inputs through setDateRange before onDateChangedListener hears the new pair.
 * Callers also load a range through setDateRange, so the stored dates and the shown texts stay in
 * step.
 */
package app.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.amountinput.InputType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView
import utils.DatePickerSelectionListener
import utils.formatDayMonthYear
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * From/to date range picker: each input opens a date picker bounded by the minimum date and, unless
 * future dates are allowed, by today; a to date before the from date is dropped.
 */
class DateRangePicker(context: Context, attrs: AttributeSet?) : RangePickerView(context, attrs) {

    private var fromDate: Date? = null
    private var toDate: Date? = null

    var onDateChangedListener: ((Pair<Date?, Date?>) -> Unit)? = null
    var futureDatesPicker = false
    var defaultMinDate: Date? = null
    var startDateSelectedFirst = false
    var endDateAfterStartDate = true

    init {
        // Typing is turned off and neither edit text takes focus, so a tap reaches the container's
        // click listener below instead of opening a keyboard.
        setInputType(InputType.NULL)
        fromInput.containerView.setEditTextFocusable(false)
        toInput.containerView.setEditTextFocusable(false)
        fromInput.containerView.setOnClickListener { pickDate(fromInput, true) }
        toInput.containerView.setOnClickListener { pickDate(toInput, false) }
    }

    fun setDateRange(range: Pair<Date?, Date?>?) {
        fromDate = range?.first
        toDate = range?.second
        setFromInputText(fromDate?.formatDayMonthYear() ?: "")
        setToInputText(toDate?.formatDayMonthYear() ?: "")
    }

    fun setFromHintText(@StringRes hint: Int) {
        // A zero id is skipped and the current hint stays; zero is never a valid resource id.
        if (hint != 0) fromInput.containerView.setHintText(context.getString(hint))
    }

    fun setToHintText(@StringRes hint: Int) {
        if (hint != 0) toInput.containerView.setHintText(context.getString(hint))
    }

    private fun pickDate(input: TextInputContainerView, isFrom: Boolean) {
        // The picker needs a fragment manager. If the view's context is not itself a
        // FragmentActivity, for example a wrapper around one, the tap does nothing.
        val activity = context as? FragmentActivity ?: return
        val validators = mutableListOf<CalendarConstraints.DateValidator>()
        // The from picker is bounded by defaultMinDate only. The to picker is bounded by fromDate
        // when it is set, else by defaultMinDate. With neither set, there is no lower bound.
        val min = if (isFrom) defaultMinDate else fromDate ?: defaultMinDate
        // The picker offers each day at its UTC midnight, so the bound is that of the min's local day.
        min?.let {
            val day = Calendar.getInstance().apply { time = it }
            val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                clear()
                set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            }
            validators.add(DateValidatorPointForward.from(utcDay.timeInMillis))
        }
        if (!futureDatesPicker) validators.add(DateValidatorPointBackward.now())
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection((if (isFrom) fromDate else toDate)?.time ?: MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(
                CalendarConstraints.Builder().setValidator(CompositeDateValidator.allOf(validators)).build()
            )
            .build()
        picker.addOnPositiveButtonClickListener(DatePickerSelectionListener { calendar ->
            val date = calendar.time
            if (isFrom) {
                fromDate = date
                // A to date earlier than the new from date is cleared. One on the same instant is
                // kept, since before is strict.
                if (endDateAfterStartDate && toDate?.before(date) == true) toDate = null
            } else {
                toDate = date
            }
            // Both texts are rewritten, so a cleared to date also shows empty.
            setDateRange(Pair(fromDate, toDate))
            input.setErrorText(null)
            onDateChangedListener?.invoke(Pair(fromDate, toDate))
        })
        picker.show(activity.supportFragmentManager, javaClass.simpleName)
    }
}
