/*
 * Shows the budget of a chosen account, switching between an empty-budget layout and a list of
 * budget items. An account selector opens the account picker in budget mode. A picked account is
 * written to the shared view model, whose account observer hands it to a dispatcher. The
 * empty-budget event also configures the parent tabs fragment: whether its menu button shows and
 * what runs when its tabs are ready. Any change to the budget items both refills the adapter and
 * asks the view model to update the account budget.
 */
package app.budget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.vtbarmenia.R
import api.ItemType
import app.biometric.EventObserver
import utils.applyDefaultStyle
import app.binding.AccountBinding
import app.moneymanager.tabs.MoneyManagerTabsFragment
import app.payments.BindingFragment
import app.session.SessionManager
import budget.BudgetInfoAdapter
import budget2.BudgetViewModel
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetFragment : BindingFragment<AccountBinding>()
{
    val viewModel by
        sharedViewModel<BudgetViewModel>()

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the fragment is started. Each one passes only RESULT_OK data on.
     */
    @JvmField val accountPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult())
    { if (it.resultCode == Activity.RESULT_OK)
    { onActivityResult(it.data) } }

    @JvmField val categoryPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult())
    { if (it.resultCode == Activity.RESULT_OK)
    { onActivityResult(it.data) } }

    @JvmField val budgetPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult())
    { if (it.resultCode == Activity.RESULT_OK)
    { onActivityResult(it.data) } }

    val adapter = BudgetInfoAdapter()

    /**
     * Stores the inflated binding before returning its root, so binding is set before
     * onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = AccountBinding.inflate(inflater, container, false).run { binding = this; root }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Set before any observer is attached, so the view model already knows an account is
        // expected when data arrives.
        viewModel.awaitingAccount = true

            binding.emptyBudgetLayout.bringToFront()

                binding.setUpBudgetButton.setOnClickListener(OpenSetUpBudgetAction(this))

                    binding.recyclerView.adapter = adapter

                        binding.swipeRefresh.applyDefaultStyle()
                                // Pull-to-refresh is disabled, so only budgetStatusLiveData turns
                                // the spinner on or off.
                                binding.swipeRefresh.isEnabled = false
                                binding.swipeRefresh.isRefreshing = false
                                    binding.selectAccountView.startIcon = R.drawable.ic_products_all_colorful

            binding.selectAccountView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_gray_button)

        binding.selectAccountView.headerStringResourceId = R.string.account
        binding.selectAccountView.setOnClickListener {
        openAccountsCustomMode(accountPickerLauncher) }

        // Observes the LiveData held by budgetItemsLiveData at this moment. If that holder is
        // later given another LiveData, this registration does not follow it.
        viewModel.budgetItemsLiveData.value.observe(viewLifecycleOwner)
                            {
                                // Unchecked cast: the items are assumed to already be ItemType
                                // entries.
                                adapter.setItems(it as List<ItemType>)
                            }

        viewModel.accountLiveData.observe(viewLifecycleOwner)
                            {
                                // Each account change is forwarded to a dispatcher built with this
                                // fragment.
                                app.observers2.ObserverDispatcher(26, this).onChanged(it)
                            }

        viewModel.budgetStatusLiveData.observe(viewLifecycleOwner)
                {
                binding.swipeRefresh.isRefreshing = it
                }
            // The parent must be a MoneyManagerTabsFragment; any other parent makes these casts
            // throw ClassCastException. A non-empty budget marks tab selection as pending and
            // shows the parent's menu button.
            viewModel.budgetRepository.emptyBudgetLiveData.observe(viewLifecycleOwner, EventObserver<Boolean>
                        { isBudgetEmpty ->
                            binding.emptyBudgetLayout.visibility = if (isBudgetEmpty) View.VISIBLE else View.GONE
                                binding.recyclerView.visibility = if (!isBudgetEmpty) View.VISIBLE else View.GONE

                            (parentFragment as MoneyManagerTabsFragment).tabSelectionPending = !isBudgetEmpty

                            (parentFragment as MoneyManagerTabsFragment).binding.menuButtonTextView.visibility = if ((parentFragment as MoneyManagerTabsFragment).tabSelectionPending) View.VISIBLE else View.GONE

                            (parentFragment as MoneyManagerTabsFragment).onTabsReady = OpenBudgetCategoriesAction(this)
                        })
                    // A second observer on the same items LiveData; every change also recalculates
                    // the account budget.
                    viewModel.budgetItemsLiveData.value.observe(viewLifecycleOwner)
                    { viewModel.updateAccountBudget() }

        updateStartIcon()
    }

    /**
     * Picks the selector icon. The all-accounts placeholder, matched by id, gets the all-products
     * icon, and any other AccountModel gets the accounts icon. A null or non-AccountModel account
     * leaves the icon unchanged.
     */
    fun updateStartIcon()
    {
        (binding.selectAccountView.account as? AccountModel)?.let {

            account ->

            binding.selectAccountView.startIcon = if (account.id == SessionManager.require().allAccountsPlaceholder.id) {

                R.drawable.ic_products_all_colorful } else {

                R.drawable.ic_products_accounts_colorful
            }
        }
    }

    /** Only the account picker answers with data: the picked account becomes the budget's account. */
    private fun onActivityResult(data: Intent?) {
        // Null data is ignored; setting accountLiveData triggers the account observer registered
        // in onViewCreated.
        data?.let { viewModel.accountLiveData.value = SelectAccountActivity.AccountNavigation.getSelectedAccount(it) }
    }

    /**
     * The picker is opened in BUDGETS mode, and its result comes back through the launcher passed
     * in.
     */
    fun openAccountsCustomMode(launcher: ActivityResultLauncher<Intent>) =
        launcher.launch(SelectAccountActivity.AccountNavigation.createIntent(requireContext(), TransactionType.BUDGETS))

    companion object {
        const val DEFAULT_ID = 0
    }
}
