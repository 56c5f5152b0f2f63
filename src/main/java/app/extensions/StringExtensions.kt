package app.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.BigDecimal

fun String.toBigDecimalSafe(): BigDecimal = replace(",", "").trim().toBigDecimalOrNull() ?: BigDecimal.ZERO

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
