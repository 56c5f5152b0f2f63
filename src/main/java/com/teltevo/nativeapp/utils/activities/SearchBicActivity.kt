/*
 * Hosts a BIC search screen that reads the required transfer type from the launching intent, hands
 * it to a BicSearchFragment through createFragment, and returns the chosen BicModel to the caller.
 * The view model's bicSelection is observed and transferType is assigned before super.onCreate.
 * This means both are ready whenever the base class's setup runs.
 */
package com.teltevo.nativeapp.utils.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dashboard.details.BicSearchViewModel
import app.observers2.BaseFragment
import app.payments.BicSearchFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.BicModel
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchBicActivity : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    //----------------------------------------------------------------------------------------------
    //
    //  instance properties
    //
    //----------------------------------------------------------------------------------------------

    private val viewModel: BicSearchViewModel by viewModel()
    /**
     * Assigned first thing in onCreate. Reading it earlier, for example from createFragment,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var transferType: TransferType
    //----------------------------------------------------------------------------------------------
    //
    //  lifecycle
    //
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {

        // The caller must put a TransferType under "transfer-type". A missing extra throws
        // Resources.NotFoundException, and a value of another type fails the cast with
        // ClassCastException.
        transferType = (intent.extras?.get("transfer-type") as TransferType?) ?: throw Resources.NotFoundException("transfer type not found!")

        // The first BIC selection is returned to the caller under "selected-bic" and closes this
        // screen.
        viewModel.bicSelection.observe(this, {
            setResult(RESULT_OK ,Intent().apply {
                putExtra("selected-bic", it as BicModel)
            })
            finish()
        })

        super.onCreate(savedInstanceState)
    }

    override fun getTitleText(): String?
        = null
    override fun getSubtitle(): String
        = getString(R.string.search_bic)

    /**
     * Each call builds a new fragment bound to the transferType read in onCreate.
     */
    override fun createFragment(): Fragment = BicSearchFragment(transferType)
}
