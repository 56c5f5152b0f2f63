/*
 * Shows the paged transaction history with a filter bar, swipe-to-refresh and an empty-list
 * placeholder. Unlike the account screens it uses its own fragment-scoped
 * GlobalTransactionHistoryViewModel. The adapter and its click callbacks are set up once in init,
 * before any view exists, while onCreateView binds the layout by hand and onViewCreated connects
 * the refresh, filter and LiveData observers.
 */
package app.products

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textview.MaterialTextView
import com.teltevo.nativeapp.data.models.PaybackData
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.subviews.VTBFilterView
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.vtbarmenia.R
import app.binding.FilterRecyclerBinding
import app.payments.BindingFragment
import app.viewholders.PaybackCategory
import app.accounts.TransactionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionHistoryFragment : BindingFragment<FilterRecyclerBinding>() {

    val viewModel: GlobalTransactionHistoryViewModel by viewModel()
    @JvmField val adapter: TransactionAdapter = TransactionAdapter()

    /**
     * requireContext is called when a click happens, not here, since during init the fragment has
     * no context yet.
     */
    init {
        adapter.onItemClick = { transaction ->
            AccountTransactionDetailsActivity.start(requireContext(), transaction)
        }

        adapter.onButtonClick = { modelType, transaction ->
            when (modelType) {
                // Payback takes the transaction's credit account number, finds the account with
                // that number in the repository's current accounts value, and starts a payback
                // transfer with both; if the list is null or no number matches, only an error is
                // logged. Other categories do nothing.
                PaybackCategory.PAYBACK -> {
                    // Smart-casts the item for the lines below; an item of a different type throws
                    // here.
                    transaction as TransactionHistoryModel
                    val accountNumber = transaction.creditAccount ?: ""
                    val accounts = viewModel.accountsRepository.getAccountsLiveData().value
                    val account = accounts?.firstOrNull { it.accountNumber == accountNumber }

                    account?.let { TransferActivity.startFromPayback(requireContext(), PaybackData(transaction, it)) }
                            ?: Log.e(TAG, "Account with given number was not found!!!")
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_global_transaction_history, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.filterView
        val filterView = root.findViewById<VTBFilterView>(id)
        if (filterView != null) {
            id = R.id.placeholderImageView
            if (root.findViewById<AppCompatImageView>(id) != null) {
                id = R.id.placeholderLayout
                val placeholderLayout = root.findViewById<RelativeLayout>(id)
                if (placeholderLayout != null) {
                    id = R.id.placeholderTextView
                    if (root.findViewById<MaterialTextView>(id) != null) {
                        id = R.id.recyclerView
                        val recyclerView = root.findViewById<VTBRecyclerView>(id)
                        if (recyclerView != null) {
                            id = R.id.swipeRefreshLayout
                            val swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(id)
                            if (swipeRefreshLayout != null) {
                                val rootLayout = root as ConstraintLayout
                                binding = FilterRecyclerBinding(rootLayout, filterView, placeholderLayout, recyclerView, swipeRefreshLayout)
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // A pull reloads the history; the spinner follows loadingLiveData below.
        binding!!.refreshLayout.setOnRefreshListener { viewModel.loadTransactionHistory() }

        // Search is turned off here, and the filter button hands control to
        // FilterTransactionsLauncher.
        binding!!.filterView.setSearchEnabled(false)
        binding!!.filterView.setOnFilterClicked(FilterTransactionsLauncher(this))

        binding!!.recyclerView.adapter = adapter

        viewModel.loadingLiveData().observe(viewLifecycleOwner, Observer { binding!!.refreshLayout.syncLoadingStatus(it) })
        viewModel.errorLiveData().observe(viewLifecycleOwner, Observer { handleError(it) })
        // The placeholder is synced with whether the accounts list, not the transaction list, is
        // null or empty.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, Observer { binding!!.placeholderLayout.syncPlaceholder(it.isNullOrEmpty()) })
        // Each new page list from the history source replaces the adapter's list through
        // submitList.
        viewModel.transactionHistory.pagedLiveData().observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
    }

    companion object {
        val TAG: String = TransactionHistoryFragment::class.java.simpleName
    }
}
