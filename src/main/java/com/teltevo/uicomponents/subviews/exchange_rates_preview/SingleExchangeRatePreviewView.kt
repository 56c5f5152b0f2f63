/*
 * Draws one row of the rates table: a currency icon, its code, and its buy and sell rates
 * formatted to at most two decimals. A separate flag shows the column labels, so only the row
 * marked as first in the table carries them.
 */
package com.teltevo.uicomponents.subviews.exchange_rates_preview

import androidx.core.view.ViewCompat
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.teltevo.vtbarmenia.R
import app.model.CurrencyRateInfo
import utils.initView
import utils.loadImage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SingleExchangeRatePreviewView : ConstraintLayout {

    /**
     * Null keeps the previously shown values on screen.
     */
    var currencyData: CurrencyRateInfo? = null
        set(newData) {
            field = newData
            newData?.let {
                currencyImageView.loadImage(it.imageUrl, null)
                currencyTextView.text = it.currencyCode

                // English symbols make the decimal separator a dot in every locale. The pattern
                // has no grouping and drops trailing zeros, so 482.1234 shows as "482.12", 1.5 as
                // "1.5", 3.0 as "3" and 1234.5 as "1234.5".
                val decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
                buyRateTextView.text = DecimalFormat("##.##", decimalFormatSymbols).format(it.buyRate)
                sellRateTextView.text = DecimalFormat("##.##", decimalFormatSymbols).format(it.sellRate)
            }
        }

    /**
     * Both labels follow the same value, since the field is set before they are read.
     */
    var firstInTable = false
        set(value) {
            field = value
            sellLabelTextView.visibility = if (value) VISIBLE else GONE
            buyLabelTextView.visibility = if (firstInTable) VISIBLE else GONE
        }

    private lateinit var currencyImageView: ImageView
    private lateinit var currencyTextView: MaterialTextView
    private lateinit var buyRateTextView: MaterialTextView
    private lateinit var sellRateTextView: MaterialTextView
    private lateinit var sellLabelTextView: MaterialTextView
    private lateinit var buyLabelTextView: MaterialTextView

    /**
     * requireViewById throws if the inflated layout lacks any of these ids, so a broken layout
     * fails here rather than later.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        inflate(context, R.layout.view_single_exchange_rate_preview, this)
        currencyImageView = ViewCompat.requireViewById<ImageView>(this, R.id.currencyImageView)
        currencyTextView = ViewCompat.requireViewById<MaterialTextView>(this, R.id.currencyTextView)
        buyRateTextView = ViewCompat.requireViewById<MaterialTextView>(this, R.id.buyRateTextView)
        sellRateTextView = ViewCompat.requireViewById<MaterialTextView>(this, R.id.sellRateTextView)
        sellLabelTextView = ViewCompat.requireViewById<MaterialTextView>(this, R.id.sellLabel)
        buyLabelTextView = ViewCompat.requireViewById<MaterialTextView>(this, R.id.buyLabel)
    }
}
