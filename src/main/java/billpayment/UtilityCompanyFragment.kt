/*
 * Lists the utility companies a bill can be paid to and starts a payment for the company tapped.
 * The list comes from the shared view model's utilityCompaniesLiveData after the repository is
 * asked for companies, on view creation and on pull-to-refresh. Loading and error streams drive
 * the refresh indicator and an error dialog. A tap stores the company, clears the form and amount,
 * loads frequencies and moves the flow to the once-off input step.
 */
package billpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import api.ItemType
import app.dialog.showErrorDialog
import app.binding.RecyclerPlaceholderBinding
import utils.applyDefaultStyle
import app.listitems.UtilitySeparatedItem
import app.payment.BillPaymentStep
import app.payments.BindingFragment
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UtilityCompanyFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    // Shared with the hosting activity
    private val viewModel: BillPaymentViewModel by sharedViewModel()

    /**
     * Only UtilitySeparatedItem rows react to taps; any other item type falls through the when and
     * does nothing.
     */
    private val adapter = BillPaymentAdapter().apply {
        onItemClick = {
            when (it) {
                is UtilitySeparatedItem -> {
                    val utilityCompany = it.utilityCompany
                    viewModel.apply {
                        selectedCompany = utilityCompany
                        // The company name goes into errorState, which BillPaymentReviewFragment
                        // observes through CompanyObserver.
                        errorState.value = utilityCompany.name
                        resetForm()
                        loadTransferFrequencies()
                        resetAmount()
                        // The step is set last, after the company, form, frequencies and amount
                        // have been updated.
                        setStep(BillPaymentStep.ONCE_OFF_INPUT)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        RecyclerPlaceholderBinding.inflate(
            inflater,
            container
        ).also {
            binding = it
        }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.applyDefaultStyle()
        // The listener only starts a fetch. The spinner is turned off through loadingLiveData
        // below, not by this listener.
        binding.swipeRefresh.setOnRefreshListener { viewModel.billPaymentRepository.getUtilityCompanies(null) }

        viewModel.utilityCompaniesLiveData.observe(
            viewLifecycleOwner,
            Observer { adapter.setItems(it as List<ItemType>) }
        )

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            Observer { binding.swipeRefresh.isRefreshing = it }
        )

        // A null error is ignored; a message is shown as a dialog on the host activity.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            Observer { it?.let { message -> (requireActivity() as BillPaymentActivity).showErrorDialog(message) } }
        )

        // Runs on each view creation, so the amount is cleared and the list fetched again whenever
        // this screen's view is rebuilt.
        viewModel.resetAmount()
        viewModel.billPaymentRepository.getUtilityCompanies(null)
        (requireActivity() as BillPaymentActivity).setToolbarTitle(getString(R.string.bill_payment))
    }

    /**
     * Clears the amount again on every resume, before super.onResume, which also covers coming
     * back from another activity without a new view.
     */
    override fun onResume() {
        viewModel.resetAmount()
        super.onResume()
    }

}
