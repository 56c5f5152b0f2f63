/*
 * Hosts the country list in its fragment container and sends the toolbar's back arrow to
 * onBackPressed. The search field's text goes to SearchTextWatcher, and the view model's selected
 * country is observed through ObserverDispatcher, so a pick made in the list reaches this
 * activity.
 */
package com.teltevo.nativeapp.main.transfers.select_country

import android.os.Bundle
import android.widget.EditText
import app.products.ObserverDispatcher
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import country.CountryListFragment
import country.CountryViewModel
import country.SearchTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity

/**
 * Country picker: the search field filters the list, and a picked country is returned under
 * "country-extra".
 */
class SelectCountryActivity : BaseActivity() {

    /**
     * Read through value; CountryListFragment writes its pick into this activity-scoped instance.
     */
    @JvmField
    val viewModel = viewModel<CountryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        findViewById<GeneralToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(SearchTextWatcher(this))
        viewModel.value.selectedCountry.observe(this, ObserverDispatcher(20, this))
        // On recreation the fragment manager restores the list by itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, CountryListFragment())
                .commit()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }
}
