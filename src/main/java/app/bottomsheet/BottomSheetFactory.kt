/*
 * Builds the bottom sheets used to pick an option. The typed create maps the tapped option back to
 * its 1-based position, and createCurrencies puts a leading initialValue row before the currency
 * rows. For example, with [initialValue, USD, EUR], picking initialValue reports 1 and EUR reports
 * 3. Because the position comes from indexOf, two equal options both report the first one's
 * position. createCurrencies casts source to Iterable and labels each element with toString, so a
 * non-iterable source throws ClassCastException.
 */
package app.bottomsheet

import androidx.fragment.app.DialogFragment

/**
 * A stateless object, so each call returns a new fragment.
 */
object BottomSheetFactory {

    /**
     * Untyped form that passes its arguments straight to newInstance; the callback may be null.
     */
    fun create(arrayList: List<*>, bottomSheetTitle: String, onOptionSelected: Function1<*, *>?): BottomSheetFragment =
        BottomSheetFragment.Companion.newInstance(arrayList, bottomSheetTitle, onOptionSelected)

    /**
     * [action] gets the 1-based position of the picked row in [values], so INITIAL_VALUE (0) never
     * comes from a pick.
     */
    fun create(title: String, values: List<BottomSheetOption>, action: (Int) -> Unit, dialogStyle: Int? = null): BottomSheetFragment =
        BottomSheetFragment(values, title) { option -> action(values.indexOf(option) + 1) }.apply {
            // The style is applied only when one is given, always with STYLE_NORMAL; null leaves
            // the fragment's default style unchanged.
            dialogStyle?.let { setStyle(DialogFragment.STYLE_NORMAL, it) }
        }

    /**
     * The first row is [initialValue], followed by one row per currency of [source].
     */
    fun createCurrencies(title: String, source: Any?, initialValue: String, actionHandler: (Int) -> Unit): BottomSheetFragment =
        create(title, listOf(BottomSheetData(initialValue, null as Int?)) + (source as Iterable<*>).map { BottomSheetData(it.toString(), null as Int?) }, actionHandler)
}

/**
 * A row that only shows [label]; a pick is reported through the sheet's callback, so a row has no
 * [action] of its own.
 */
@Suppress("UNUSED_PARAMETER")
fun BottomSheetData(label: String, action: Nothing?): BottomSheetData = BottomSheetData(label, null as Int?)
