/*
 * Shows the saved beneficiaries for one transfer type and account, with one row per beneficiary
 * account. The list is loaded once the view exists and again on each swipe-to-refresh. The loading
 * flag drives the refresh spinner, and an error empties the list. Tapping an account row asks the
 * view model to validate that beneficiary. The view model is Koin's sharedViewModel, scoped to the
 * host activity, so other fragments there see the same state.
 */
package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accounts.ui.BeneficiaryListAdapter
import app.binding.RecyclerPlaceholderBinding
import app.dashboard.details.BeneficiariesViewModel
import app.listitems.BeneficiaryAccountItem
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.SavedBeneficiaryModel
import com.teltevo.nativeapp.data.models.response.BeneficiaryAccountModel
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel
import utils.applyDefaultStyle
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferBeneficiariesFragment(
    val transferType: TransferType,
    val accountNumber: String,
) : BindingFragment<RecyclerPlaceholderBinding>() {

    private val viewModel by sharedViewModel<BeneficiariesViewModel>()

    private val adapter = BeneficiaryListAdapter().apply {
        // Clicks on any other item type are ignored.
        onItemClick = {
            when(it) {
                is BeneficiaryAccountItem -> {
                    viewModel.intraBankBenValidation(transferType, it.beneficiary, it.accountNumber)
                }
            }
        }
    }

    @JvmField
    val itemsAdapter = adapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container)
        // Fails if binding is null here.
        return binding?.root as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        binding!!.swipeRefresh.applyDefaultStyle()
        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.loadBeneficiaries(transferType,accountNumber)
        }
        // Successful results replace the list, one row per beneficiary account.
        viewModel.beneficiariesMediator.observe(viewLifecycleOwner) {
            // A beneficiary with two accounts and one with none produce two rows. A null value
            // leaves the current list unchanged.
            it?.flatMap { beneficiary -> beneficiary.accounts.map { account -> beneficiary.toItem(account) } }?.let { items ->
                adapter.setItems(items)
            }

        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding!!.swipeRefresh.isRefreshing = it
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(emptyList())
        }

        // The observers are registered before the first load starts.
        viewModel.loadBeneficiaries(transferType, accountNumber )
    }
}

/**
 * The row label falls back from alias to account name to the beneficiary's name. Missing
 * beneficiary and account ids become empty strings, while recipient type, residence and payment
 * purpose ids stay nullable.
 */
private fun BeneficiaryModel.toItem(account: BeneficiaryAccountModel) = BeneficiaryAccountItem(
    SavedBeneficiaryModel(id.orEmpty(), account.id.orEmpty(), account.recipientType?.id, residence?.id, paymentPurpose?.id),
    account.accountNumber,
    account.alias ?: account.accountName ?: name
)
