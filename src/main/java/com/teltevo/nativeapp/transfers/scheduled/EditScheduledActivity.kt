/*
 * Hosts the flow for editing a standing order: the activity shows a navigation-graph fragment
 * under a fixed title and puts the order from its intent into the amend view model. It then
 * watches two repository live data streams, confirmation and amend completion, and passes each
 * update to an observer object built with this activity.
 */
package com.teltevo.nativeapp.transfers.scheduled

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.CallbackDispatcher
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel
import com.teltevo.vtbarmenia.R
import app.observers2.BaseFragment as FragmentHostActivity
import app.fentetix.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.navigation.fragment.NavHostFragment
import app.scheduled.transfers.ScheduledObserver
import standingorder.AmendStandingOrderViewModel

class EditScheduledActivity : FragmentHostActivity() {
    /**
     * Registered as a field initializer, so it is in place before the activity reaches STARTED,
     * which registerForActivityResult requires. Results go to a dispatcher built with index 20 and
     * this activity.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(20, this)
    )

    /**
     * Resolved through Koin against this activity's viewModelStore. The lazy is not synchronized,
     * so it must be read only from the main thread.
     */
    val viewModel: AmendStandingOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = AmendStandingOrderViewModel::class)
    }

    override fun getTitleText() = getString(R.string.edit_standing_order)

    override fun createFragment() = NavHostFragment.create(R.xml.edit_standing_order_navigation)

    override fun getSubtitle() = null

    /**
     * The order is stored before super.onCreate runs, so it is already in the view model when the
     * base class does its own setup. A missing or null extra leaves the live data unchanged. An
     * extra of another type makes the cast throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        (intent.extras?.get("editable-standing-order") as ScheduledTransactionModel?)?.let { editableStandingOrder ->
            viewModel.scheduledTransactionLiveData.value = editableStandingOrder
        }

        super.onCreate(savedInstanceState)

        viewModel.standingOrdersRepository.standingOrderConfirmationLiveData.observe(this,
            ScheduledObserver(0, this))

        viewModel.standingOrdersRepository.amendStandingOrderCompletionLiveData.observe(this,
            DispatchingObserver(27, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Same string as the extra key read in onCreate; change both together.
         */
        const val BUNDLE_KEY_INPUT_DATA = "editable-standing-order"
        const val BUNDLE_KEY_INITIAL_SELECTED_ACCOUNT_TITLE = "initial-selected-account-title"

        private val TAG = EditScheduledActivity::class.simpleName
    }

}
