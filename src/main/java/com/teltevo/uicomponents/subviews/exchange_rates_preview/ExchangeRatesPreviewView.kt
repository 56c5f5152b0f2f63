/*
 * Shows a main currency header above a three-row table of exchange rates, each row drawn by a
 * child SingleExchangeRatePreviewView. Setting mainCurrencyData fills the header, and setting
 * exchangeRatesData fills the three rows, each priced against the main currency's buy rate. Set
 * mainCurrencyData first, because the rows read its buy rate only at the moment exchangeRatesData
 * is assigned.
 */
package com.teltevo.uicomponents.subviews.exchange_rates_preview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.teltevo.vtbarmenia.R
import app.model.CurrencyRateInfo
import rates.RateComparison
import utils.initView
import utils.loadImage

class ExchangeRatesPreviewView : ConstraintLayout {

    /**
     * Null leaves the header showing its previous content. Setting this after the rates does not
     * rebuild the rows.
     */
    var mainCurrencyData: CurrencyRateInfo? = null
        set(currencyInfo) {
            field = currencyInfo
            currencyInfo?.let { nonNullInfo ->
                mainCurrencyImageView.loadImage(nonNullInfo.imageUrl, null)
                mainCurrencyTextView.text = context.getString(R.string.currency_comparing_against_label, nonNullInfo.currencyCode)
            }
        }

    var exchangeRatesData = listOf<CurrencyRateInfo>()
        set(ratesList) {
            // The check runs before the field is assigned. A two-item list throws and leaves the
            // previous list and rows in place. A five-item list is accepted, but only its first
            // three items are shown.
            if (ratesList.size < 3) {
                throw Resources.NotFoundException("Should be at least 3 currencies!")
            }
            field = ratesList
            firstRatePreviewView.currencyData = ratesList[0].buildRateComparison()
            // Only the first row gets the flag, so the buy and sell labels appear once, as the
            // table header.
            firstRatePreviewView.firstInTable = true
            // The getter already returns the new list here, because the field was assigned above.
            secondRatePreviewView.currencyData = exchangeRatesData[1].buildRateComparison()
            thirdRatePreviewView.currencyData = exchangeRatesData[2].buildRateComparison()
        }

    private lateinit var mainCurrencyImageView: ImageView
    private lateinit var mainCurrencyTextView: MaterialTextView
    private lateinit var firstRatePreviewView: SingleExchangeRatePreviewView
    private lateinit var secondRatePreviewView: SingleExchangeRatePreviewView
    private lateinit var thirdRatePreviewView: SingleExchangeRatePreviewView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        inflate(context, R.layout.view_exchange_rates_preview, this)
        mainCurrencyImageView = findViewById(R.id.mainCurrencyImageView)
        mainCurrencyTextView = findViewById(R.id.mainCurrencyTextView)
        firstRatePreviewView = findViewById(R.id.firstExchangeRatePreviewView)
        secondRatePreviewView = findViewById(R.id.secondExchangeRatePreviewView)
        thirdRatePreviewView = findViewById(R.id.thirdExchangeRatePreviewView)
    }

    /**
     * With no main currency set, 1.0 is used as the base rate.
     */
    private fun CurrencyRateInfo.buildRateComparison(): RateComparison {
        return RateComparison(this, mainCurrencyData?.buyRate ?: 1.0)
    }
}
