/*
 * Shows an amendment's confirmation items as a list and handles what follows: errors, bank PIN
 * requests and the success event that ends the activity. It reads the activity-scoped
 * AmendStandingOrderViewModel, so it sees state set by other fragments of the same activity that
 * share it. Items and exchange-rate visibility arrive through LiveData observers, and a PIN
 * screen's result returns through launcher to handleBankPinResult.
 */
package app.scheduled.transfers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.binding.DefaultRecyclerBinding
import app.fentetix.DispatchingObserver
import app.payments.BindingFragment
import app.transactions.list.TransferFormAdapter as TransactionListAdapter
import standingorder.AmendStandingOrderViewModel
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Confirmation screen for standing order amendments.
 */
class StandingOrderConfirmationFragment :
    BindingFragment<DefaultRecyclerBinding>() {

    @JvmField
    val itemsAdapter: TransactionListAdapter = TransactionListAdapter()
    /**
     * adapter is just another name for itemsAdapter, so both refer to one instance.
     */
    private val adapter: TransactionListAdapter get() = itemsAdapter
    val viewModel: AmendStandingOrderViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = DefaultRecyclerBinding.inflate(inflater, container)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.onItemClick = { item -> viewModel.onConfirmationItemClicked(item) }
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setBackgroundColor(requireContext().getColor(R.color.white))

        viewModel.standingOrderConfirmationItemsLiveData.observe(viewLifecycleOwner,
            Observer {
                // The pair holds visibility first and items second. The items are set before the
                // visibility is applied to them.
                val (conversionVisibility, items) = it
                adapter.setItems(items)
                adapter.setExchangeRateVisibility(conversionVisibility)
            }
        )

        // conversionVisibleLiveData can change the visibility on its own, so whichever of the two
        // observers emits last decides it.
        viewModel.conversionVisibleLiveData.observe(viewLifecycleOwner,
            Observer {
                adapter.setExchangeRateVisibility(it)
            }
        )

        viewModel.otpSettingsLiveData.observe(viewLifecycleOwner, DispatchingObserver(28, this))

        viewModel.loadingLiveData().observe(viewLifecycleOwner,
            Observer { loading ->
                if (loading) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        )

        viewModel.eventLiveData().observe(viewLifecycleOwner,
            Observer { result ->
                when (val data = result.data) {
                    is ErrorResult -> {
                        // The dialog's confirm action sets RESULT_CANCELED on the activity, marks
                        // the event and finishes the activity.
                        onErrorResult(
                            errorResult = data,
                            onConfirm = {
                                activity?.setResult(Activity.RESULT_CANCELED)
                                result.requestDismiss()
                                activity?.finish()
                            }
                        )

                        // The event is also marked right away, without waiting for the dialog.
                        result.requestDismiss()
                    }

                    is AmendStandingOrderViewModel.Result.BankPinRequest -> {
                        // The PIN screen is started through launcher, so its outcome reaches
                        // handleBankPinResult.
                        requireActivity().goToRequestBankPin(
                            message = data.message,
                            launcher = launcher,
                            fragment = this@StandingOrderConfirmationFragment,
                            uiLocation = UiLocation.STANDING_ORDER_AMENDMENT
                        )

                        result.requestDismiss()
                    }

                    is AmendStandingOrderViewModel.Result.OpenSuccessSummary -> {
                        // Finishes the activity without setting a result here.
                        requireActivity().finish()

                        result.requestDismiss()
                    }

                    else -> {
                        Unit
                    }
                }
            }
        )
    }

    /**
     * Registered during construction, as the result API requires, and kept as a property so the
     * PIN request can be given it.
     */
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.handleBankPinResult(
                resultCode = result.resultCode,
                data = result.data
            )
        }

    companion object {
        const val REQUEST_CODE = 0
    }
}
