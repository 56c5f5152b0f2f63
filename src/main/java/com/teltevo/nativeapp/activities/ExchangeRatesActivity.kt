/*
 * Shows exchange rates in a table alongside a currency converter. onCreate inflates the layout and
 * binds the views to lateinit fields. It then attaches listeners for navigation, the two currency
 * pickers and the picker row, and gives the table its column labels and color. Finally it observes
 * the repository's exchange-rate LiveData with this activity as lifecycle owner, and only
 * afterwards asks the repository for the rates.
 */
package com.teltevo.nativeapp.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.textview.MaterialTextView
import com.teltevo.nativeapp.data.models.ExchangeRatesTableDesignData
import com.teltevo.nativeapp.subviews.ExchangeRatesTableView
import com.teltevo.nativeapp.subviews.currency_converter.VTBCurrencyConverter
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity
import app.dashboard.details.ExchangeRatesViewModel
import app.observers2.ActionClickListener
import app.observers2.ChangeObserver
import app.observers2.DispatchingClickListener
import app.observers2.ShowFromCurrencyPickerAction
import app.observers2.ShowToCurrencyPickerAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExchangeRatesActivity : BaseActivity() {

    companion object {
        @JvmField
        val TAG = ExchangeRatesActivity::class.simpleName
    }

    /**
     * Koin's viewModel delegate resolves the instance lazily, scoped to this activity; the first
     * access happens at the observe call in onCreate.
     */
    private val viewModel: ExchangeRatesViewModel by viewModel()

    /**
     * Each view field is assigned in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exchangeRatesTable: ExchangeRatesTableView
    lateinit var currencyConverterView: VTBCurrencyConverter
    lateinit var pickCurrencyLayout: LinearLayout
    lateinit var pickedCurrencyImageView: ImageView
    lateinit var pickedCurrencyTextView: MaterialTextView
    lateinit var toolbar: GeneralToolbar
    lateinit var lastUpdateTextView: MaterialTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_rates)

        // The view type comes from each field's declared type, so a layout element of another
        // class fails with ClassCastException here.
        currencyConverterView = findViewById(R.id.currencyConverterView)
        exchangeRatesTable = findViewById(R.id.exchangeRatesTableView)
        pickCurrencyLayout = findViewById(R.id.pickCurrencyLayout)
        pickedCurrencyImageView = findViewById(R.id.pickedCurrencyImageView)
        pickedCurrencyTextView = findViewById(R.id.pickedCurrencyTextView)
        toolbar = findViewById(R.id.toolbar)
        lastUpdateTextView = findViewById(R.id.lastUpdateTextView)

        toolbar.setNavigationOnClickListener(DispatchingClickListener(0, this))
        currencyConverterView.setOnSelectFromCurrencyClickListener(ShowFromCurrencyPickerAction(this))
        currencyConverterView.setOnSelectToCurrencyClickListener(ShowToCurrencyPickerAction(this))
        // The buying and selling labels and the color are passed as resource ids, not resolved
        // strings or colors.
        exchangeRatesTable.designData = ExchangeRatesTableDesignData(
                R.string.buying,
                R.string.selling,
                R.color.colorDarkBlue
        )
        // Unlike the listeners above, this one receives no reference to the activity.
        pickCurrencyLayout.setOnClickListener(ActionClickListener(0))

        // The observer is bound to this activity's lifecycle. It receives values only while the
        // activity is started and is removed on destroy, and it is registered before
        // getExchangeRates starts the request.
        viewModel.exchangeRatesRepository.exchangeRatesLiveData.observe(this, ChangeObserver(0, this))
        viewModel.exchangeRatesRepository.getExchangeRates()
    }

}
