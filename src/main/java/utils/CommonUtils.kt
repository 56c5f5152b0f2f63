/*
 * Stand-alone extension and helper functions for notification checks, list comparison and
 * swapping, tinting, toolbar and child fragment setup, a constrained Material date picker, and
 * text formatting of dates and amounts. They share no state; each date helper builds a new
 * SimpleDateFormat per call, and each amount formatter uses English symbols, so grouping is a
 * comma and the decimal mark a point on any device.
 */
package utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.teltevo.vtbarmenia.R
import androidx.recyclerview.widget.RecyclerView
import app.extensions.toBigDecimalSafe
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * True only when notifications are enabled and, from Android O on, no channel has importance 0
 * (IMPORTANCE_NONE); earlier versions have no channels, so only the app-level switch counts.
 */
val NotificationManagerCompat.areUsable
    get() = areNotificationsEnabled() &&
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                notificationChannels.none {
                    it.importance == 0
                }
            else true

/**
 * Elements are compared with ===, so equal but distinct objects make the lists differ; the size
 * check comes first because zip stops at the shorter list.
 */
fun ArrayList<*>.listsEqual(other: ArrayList<*>): Boolean {
    if (this === other) return true
    return size == other.size &&
            asSequence().zip(other.asSequence()).all { (a, b) -> a === b }
}

fun RecyclerView.ViewHolder.resolveItemColor(@ColorRes color: Int) =
    ContextCompat.getColor(itemView.context, color)

/**
 * getResourceId gives the default 0 for an unset attribute, and 0 is never a valid resource id, so
 * the listener runs only for a set one.
 */
fun TypedArray.withResourceId(id: Int, listener: (resourceId: Int) -> Unit) {
    val resourceId = getResourceId(id, 0)
    if (resourceId != 0) listener(resourceId)
}

fun Activity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics().also {
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(it)
    }
    return displayMetrics.widthPixels
}

/**
 * Outside an AppCompatActivity the toolbar is not installed, but options menu callbacks are still
 * requested.
 */
fun Fragment.setupToolbar(toolbar: Toolbar) {
    if (activity is AppCompatActivity) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }
    setHasOptionsMenu(true)
}

/**
 * minDate and maxDate are epoch milliseconds; each one given both limits the selectable days and
 * bounds the months shown. The picker opens on the day of calendar, and the positive-button
 * selection goes to a DatePickerSelectionListener built from listener.
 */
fun showDatePicker(
    calendar: Calendar,
    fragmentMgr: FragmentManager,
    minDate: Long? = null,
    maxDate: Long? = null,
    @StringRes title: Int = 0,
    listener: (Calendar) -> Unit
) {
    CalendarConstraints.Builder().apply {
        val validators = mutableListOf<CalendarConstraints.DateValidator>()
        minDate?.let {
            // DateValidatorPointForward.from allows days on or after the point;
            // DateValidatorPointBackward.before allows only days strictly before it.
            validators += DateValidatorPointForward.from(it)
            setStart(it)
        }
        maxDate?.let {
            validators += DateValidatorPointBackward.before(it)
            setEnd(it)
        }
        // With neither limit the list is empty and allOf accepts every day.
        setValidator(CompositeDateValidator.allOf(validators))
    }.build().let {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(calendar.timeInMillis)
            .setCalendarConstraints(it)
            .setTitleText(title)
            .build()
        datePicker.addOnPositiveButtonClickListener(DatePickerSelectionListener(listener))
        datePicker.show(fragmentMgr, datePicker.toString())
    }
}

fun RecyclerView.setCarouselSpacing(
    itemSpacing: Int
) {
    val decoration = SpacingItemDecoration(context, -1)
    decoration.targetPosition = itemSpacing
    // Nothing happens when no layout manager is attached.
    layoutManager?.startSmoothScroll(decoration)
}

/**
 * Throws IndexOutOfBoundsException for a position outside the list; equal positions leave it
 * unchanged.
 */
fun <T> ArrayList<T>.swapItems(firstPosition: Int, secondPosition: Int) {
    val fromListItem = get(firstPosition)
    this[firstPosition] = this[secondPosition]
    this[secondPosition] = fromListItem
}

/**
 * BlendModeColorFilter exists from Android Q; older versions use the PorterDuff overload. SRC_ATOP
 * keeps the drawable's alpha, so only its visible parts take the colour.
 */
@Suppress("DEPRECATION")
fun Drawable.tintDrawable(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setColorFilter(BlendModeColorFilter(color, BlendMode.SRC_ATOP))
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Uses the device locale, so month and day names follow the device language.
 */
fun Date.formatDateWithPattern(pattern: String): String = SimpleDateFormat(pattern).format(this)

fun Date.formatDayMonthYear(): String = SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(this)

@JvmName("formatDayMonthYearOf")
fun formatDayMonthYear(date: Date): String = date.formatDayMonthYear()

fun formatDateWithPattern(pattern: String, date: Date): String = date.formatDateWithPattern(pattern)

/**
 * Reads the dd/MM/yyyy form that formatDayMonthYear writes; anything else gives null.
 */
fun String.toDate(): Date? = try {
    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
    // into the next year.
    SimpleDateFormat("dd/MM/yyyy", Locale.UK).apply { isLenient = false }.parse(this)
} catch (e: ParseException) {
    null
}

fun Date.toddMMMMyyyy(): String = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(this)

/**
 * Always four decimals with comma grouping, so "1234.5" gives "1,234.5000".
 */
fun String.formatBigDecimal(): String =
    DecimalFormat("###,###,##0.0000", DecimalFormatSymbols(Locale.ENGLISH))
        .format(toBigDecimalSafe())

fun Date.formatYearMonth(): String = SimpleDateFormat("yyyyMM", Locale.UK).format(this)

/**
 * The 0.00 part of the pattern forces two decimals, so 1234.5 gives "1,234.50" and 0.0 gives
 * "0.00"; extra decimals are rounded half-even, the DecimalFormat default.
 */
fun Double.formatAmount(): String {
    var amount = DecimalFormat("###,###,##0.00", DecimalFormatSymbols(Locale.ENGLISH))
        .format(this)

    if (!amount.contains("."))
        amount = "$amount.00"

    return amount
}

/**
 * The alpha argument, from 0 to 255, scales the existing alpha, so an opaque colour takes the
 * given alpha as it is.
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Int) =
    Color.argb(
        (Color.alpha(this) * alpha / 255.0).roundToInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )

/**
 * A comma counts as the decimal mark, so "3,5" gives 3.5f; "1,234.5" becomes "1.234.5", which does
 * not parse and, like null, gives 0.
 */
fun String?.toFloatValue(): Float = this?.replace(",", ".")?.toFloatOrNull() ?: 0f

fun BigDecimal.formatAmount(): String =
    DecimalFormat("###,###,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(this)

fun String.formatAmount(): String = toBigDecimalSafe().formatAmount()

/**
 * The fragment's layout must hold a view with id fragmentContainer; commit only schedules the
 * replacement, so it is not in place when this returns.
 */
fun Fragment.replaceChildFragment(fragment: Fragment) {
    childFragmentManager.commit {
        replace(R.id.fragmentContainer, fragment)
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and places no call, so no call permission
 * is needed.
 */
fun createDialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

/**
 * Both patterns use the device locale and the parse is lenient, so out-of-range fields roll over
 * rather than fail; an unparsable string gives null.
 */
fun reformatDate(date: String, fromPattern: String, toPattern: String): String? = try {
    SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date)?.let {
        SimpleDateFormat(toPattern, Locale.getDefault()).format(it)
    }
} catch (e: ParseException) {
    null
}

/**
 * Letters, digits and spaces only, as template names must be.
 */
fun String.isAlphanumeric(): Boolean = all { it.isLetterOrDigit() || it == ' ' }
