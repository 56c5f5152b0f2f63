/*
 * Lets the user choose a source account and adjust bills before submitting. The first launcher is
 * started when a list row with identifier FROM_ACCOUNT is clicked. Its result is written into the
 * shared view model's billState, and then the list is redrawn. The second launcher accepts an
 * Amount and assigns it to the bill whose templateId equals viewModel.referenceId. Both launchers
 * are registered as property initializers, during construction, as registerForActivityResult
 * requires.
 */
package app.grouppayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import androidx.lifecycle.Observer
import api.BaseItem
import com.teltevo.nativeapp.data.models.response.Amount
import app.binding.ButtonRecyclerBinding
import buttons.ButtonConfig
import app.payment.TransferSource
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.products.ObserverDispatcher
import app.transfer.CallbackDispatcher
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectAccountFragment : BindingFragment<ButtonRecyclerBinding>() {

    val viewModel: GroupPaymentViewModel by sharedViewModel()

    @JvmField
    val adapter: ReviewItemAdapter = ReviewItemAdapter().apply {
        // This lambda reads accountLauncher, which is initialized after adapter. That only works
        // because the lambda runs on a click, after construction has finished. Items that are not
        // BaseItem, or that have any other identifier, do nothing.
        onItemClick = { item ->
            when ((item as? BaseItem<*>)?.identifier) {

                TransferSource.FROM_ACCOUNT -> {
                    val intent = SelectAccountActivity.AccountNavigation.createIntent(
                        requireContext(),
                        TransactionType.BILL_ONCE_OFF_FROM,
                        null,
                        false
                    )
                    accountLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Registration must happen before the fragment is created, so it stays a property initializer
     * instead of moving into onViewCreated.
     */
    private val accountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) result.data?.let {
                viewModel.billState.selectedAccountItem.setSelectedAccount(SelectAccountActivity.AccountNavigation.getSelectedAccount(it))
                // The selection is changed inside the view model's state rather than through a new
                // list, so every row is rebound to show it.
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * The Amount arrives as the AMOUNT_EXTRA extra. It is applied only when the result is
     * RESULT_OK and the extra is present.
     */
    @JvmField
    val exchangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val amount = result.data?.extras?.get("AMOUNT_EXTRA") as Amount?
            if (result.resultCode == Activity.RESULT_OK && amount != null) {
                // Only the first bill whose templateId matches referenceId is updated. With bills
                // A and B and referenceId B, only B's amount is replaced, and no match changes
                // nothing.
                viewModel.billState.billsWidget.bills.firstOrNull { it.templateId == viewModel.referenceId }?.amount = amount
                adapter.notifyDataSetChanged()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ButtonRecyclerBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            adapter = this@SelectAccountFragment.adapter
        }

        binding.positiveButton.setButtonData(
            ButtonConfig(
                textContent = R.string.submit,
                buttonBackgroundColor = R.color.colorAzureBlue,
                textColor = R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = CheckActiveBillsAction(this)
            )
        )

        // Every observer uses viewLifecycleOwner, so each is removed with the view.
        viewModel.selectedItems.observe(viewLifecycleOwner, CallbackDispatcher(5, this@SelectAccountFragment))
        // Any pendingState emission rebinds the whole list, and the emitted value is ignored.
        viewModel.pendingState.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        viewModel.loading.observe(viewLifecycleOwner, ObserverDispatcher(15, this@SelectAccountFragment))
        viewModel.confirmed.observe(viewLifecycleOwner, LiveDataObserver(13, this@SelectAccountFragment))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
