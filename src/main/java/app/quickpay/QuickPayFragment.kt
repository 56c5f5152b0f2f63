/*
 * Lets the customer pick the default account for quick payments. The view model loads accounts
 * when the view is created and again on swipe-to-refresh. Tapping the list row opens the account
 * picker, and its result is written to the view model's default account. The confirm button runs
 * SaveDefaultAccountAction with this fragment. Every observer is tied to the view lifecycle, so
 * all of them stop before onDestroyView clears the binding.
 */
package app.quickpay

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.binding.ButtonSwipeRecyclerBinding
import app.listitems.AddItem
import app.payments.ViewBindingFragment
import app.products.LiveDataObserver
import app.transfer.CallbackDispatcher
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.vtbarmenia.R

class QuickPayFragment : ViewBindingFragment<ButtonSwipeRecyclerBinding>() {

    val viewModel: QuickPayViewModel by viewModels()

    val adapter = AccountsAdapter()

    /**
     * The launcher is registered as a field initializer because activity-result launchers must be
     * registered before the fragment is created. If the picker is cancelled or returns no intent,
     * the default account stays unchanged.
     */
    private val selectAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                viewModel.defaultAccountLiveData.value = SelectAccountActivity.AccountNavigation.getSelectedAccount(data)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_quick_pay_default_account, container, false) as ConstraintLayout
        // The binding is built by hand from view ids, so the layout must contain recyclerView,
        // actionButton and refreshLayout.
        binding = ButtonSwipeRecyclerBinding(root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.actionButton), root.findViewById(R.id.refreshLayout))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.onDetailsClick = {
            selectAccountLauncher.launch(SelectAccountActivity.AccountNavigation.createIntent(requireContext(), TransactionType.QUICK_PAY_TO))
        }
        binding.actionButton.text = getString(R.string.confirm)
        binding.actionButton.isEnabled = false
        binding.actionButton.setOnClickListener { SaveDefaultAccountAction(this).invoke() }
        binding.refreshLayout.setOnRefreshListener(viewModel::loadAccounts)

        viewModel.loadingLiveData().observe(viewLifecycleOwner, ResultObserver(0, this))
        viewModel.defaultAccountLiveData.observe(viewLifecycleOwner, LiveDataObserver(27, this))
        viewModel.accountItems.observe(viewLifecycleOwner, CallbackDispatcher(25, this))
        // Reading value creates the lazy accounts live data on first use. Each emission then
        // replaces all adapter rows with one AddItem labelled select_account.
        viewModel.accountsLiveData.value.observe(viewLifecycleOwner) {
            adapter.setItems(listOf(AddItem(getString(R.string.select_account))))
        }
        viewModel.loadAccounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0

        const val defaultValue = 0
    }
}
