/*
 * String helpers for amounts and HTML text: amounts are parsed leniently to BigDecimal and
 * formatted for display.
 */
package app.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Commas are dropped and surrounding blanks trimmed before parsing, so "1,234.5" gives 1234.5.
 * Anything still unparseable, such as "abc", becomes zero.
 */
fun String.toBigDecimalSafe(): BigDecimal = replace(",", "").trim().toBigDecimalOrNull() ?: BigDecimal.ZERO

fun String?.toAmountValue(): BigDecimal = this?.toBigDecimalSafe() ?: BigDecimal.ZERO

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The amount grouped by commas with two decimals, e.g. "1234.5" gives "1,234.50".
 */
fun String.asAmount(): String =
    DecimalFormat("###,###,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(toBigDecimalSafe())
