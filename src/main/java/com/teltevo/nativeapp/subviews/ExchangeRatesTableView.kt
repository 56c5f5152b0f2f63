/*
 * Shows a list of currencies with buy and sell rates expressed relative to a chosen main currency,
 * in a RecyclerView inflated from a layout. Setting mainCurrency or currenciesList rebuilds every
 * row through refreshRates. designData sets the column labels and the text colour used only for
 * rows built afterwards, so assign it before the rate data.
 */
package com.teltevo.nativeapp.subviews

import app.pending.TransactionListAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.teltevo.nativeapp.data.models.ExchangeRatesTableDesignData
import com.teltevo.vtbarmenia.R
import app.model.CurrencyRateInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.listitems.ExchangeRateItem

class ExchangeRatesTableView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val adapter = TransactionListAdapter(4)

    var mainCurrency: CurrencyRateInfo? = null
        set(value) {
            field = value
            refreshRates()
        }

    private var currencyTextColor: Int = 0

    var currenciesList: List<CurrencyRateInfo> = ArrayList()
        set(value) {
            field = value
            refreshRates()
        }


    var designData: ExchangeRatesTableDesignData? = null
        set(value) {
            field = value
            if (value != null) {
                getBuyingTextView().text = context.getString(value.buyingLabelResId)
                getSellingTextView().text = context.getString(value.sellingLabelResId)
                currencyTextColor = context.getColor(value.currencyTextColorId)
            }
        }

    /**
     * Inflation must come first, because the findViewById lookups here and in the designData
     * setter need the child views to exist.
     */
    init {
        inflate(context, R.layout.view_exchange_rates_table, this)

        val recyclerView = getExchangeRatesRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Returns without touching the adapter while mainCurrency is null. Each buy and sell rate is
     * divided by the main currency's buyRate and formatted with at most two fraction digits and a
     * dot separator. For example, a buyRate of 480 against a main buyRate of 400 gives "1.2",
     * because the optional digits drop the trailing zero.
     */
    fun refreshRates() {
        val sellingRate = mainCurrency ?: return
        val items = currenciesList.map {
            val rate = DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(it.buyRate / sellingRate.buyRate)
            val sellRate = DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(it.sellRate / sellingRate.buyRate)

            ExchangeRateItem(rate, sellRate, it.currencyCode, it.imageUrl, currencyTextColor)
        }
        adapter.setItems(items)
    }

    private fun getExchangeRatesRecyclerView() = findViewById<RecyclerView>(R.id.exchangeRatesRecyclerView)

    private fun getBuyingTextView() = findViewById<MaterialTextView>(R.id.buyingTextView)

    private fun getSellingTextView() = findViewById<MaterialTextView>(R.id.sellingTextView)
}
