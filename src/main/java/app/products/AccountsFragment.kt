/*
 * Shows the shared account list in a swipe-to-refresh recycler and opens a details screen for a
 * chosen account. The AccountsViewModel comes from sharedViewModel, so every instance, and the
 * tabs screen that creates them, works on one activity-scoped model and its repository. The
 * optional accountType only affects the placeholder; the adapter's rows come from the view model's
 * accountsLiveData.
 */
package app.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity
import com.teltevo.nativeapp.main.products.account_details.CardInfoActivity
import com.teltevo.vtbarmenia.R
import app.accounts.ui.AccountAdapter
import app.payments.BindingFragment
import app.binding.RecyclerPlaceholderBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountsFragment(val accountType: AccountType? = null) : BindingFragment<RecyclerPlaceholderBinding>() {

    val viewModel: AccountsViewModel by sharedViewModel()
    val adapter = AccountAdapter()
    val accountsAdapter get() = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = RecyclerPlaceholderBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)

        // A pull asks the repository to reload all accounts; the spinner state then follows
        // loadingLiveData below.
        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.accountsRepository.getAllAccounts()
        }

        adapter.onItemSelected = AccountButtonClickHandler(this)
        adapter.onTextClick = OpenAccountHandler(this)
        adapter.onRefresh = GlobalHistoryLauncher(this)

        binding!!.recyclerView.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // binding!! is only reached while the view exists.
        viewModel.loadingLiveData().observe(viewLifecycleOwner, Observer { binding!!.swipeRefresh.syncLoadingStatus(it)  })

        viewModel.accountsRepository.accountsLiveData.observe(viewLifecycleOwner, Observer { binding!!.placeholderLayout.syncPlaceholder(it, accountType) })

        // A null list is ignored; otherwise a mutable copy replaces the adapter's secondaryItems.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, Observer { list -> list?.let { adapter.secondaryItems = it.toMutableList() } })
        viewModel.accountsRepository.accountsLiveData.observe(viewLifecycleOwner, app.observers2.ChangeObserver(25, this))

        viewModel.errorLiveData().observe(viewLifecycleOwner, Observer { handleError(it) })
    }

    fun openAccountDetails(currentItem: Int, id: String) {
        // The type is looked up in the repository by id: CARD opens the card screen, and any other
        // result, null included, opens the general account screen, with currentItem passed
        // through.
        when(viewModel.accountsRepository.getAccountTypeById(id)) {
            AccountType.CARD -> CardInfoActivity.start(requireContext(), id, currentItem)
            else -> AccountInfoActivity.start(requireContext(), id, currentItem)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
