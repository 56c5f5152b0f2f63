package app.grouppayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.d
import app.binding.ButtonRecyclerBinding
import buttons.ButtonConfig
import app.payment.TransferSource
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.products.ObserverDispatcher
import app.results.ResultCallback
import app.transfer.CallbackDispatcher
import app.transfer.PendingStateObserver
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Step of the group payment where the source account is chosen and the selected bills are
 * submitted.
 */
class SelectAccountFragment : BindingFragment<ButtonRecyclerBinding>() {

    private val viewModel: GroupPaymentViewModel by sharedViewModel()

    /**
     * Only a click on the FROM_ACCOUNT item does anything; every other item falls through the when
     * untouched.
     */
    val adapter = ReviewItemAdapter().apply {
        onItemClick = { item ->
            when (item) {

                TransferSource.FROM_ACCOUNT -> {
                    // Opens account selection for a one-off bill payment; the result comes back
                    // through accountLauncher.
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
     * Launchers are registered in property initialisers, because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val accountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), d(12, this))

    private val exchangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(13, this))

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

        // Submit first checks the active bills through CheckActiveBillsAction.
        binding.positiveButton.setButtonData(
            ButtonConfig(
                textContent = R.string.submit,
                buttonBackgroundColor = R.color.colorAzureBlue,
                textColor = R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = CheckActiveBillsAction(this)
            )
        )

        // The selection, pending, loading and confirmation state all come from the shared view
        // model.
        viewModel.selectedItems.observe(viewLifecycleOwner, CallbackDispatcher(5, this@SelectAccountFragment))
        viewModel.pendingState.observe(viewLifecycleOwner, PendingStateObserver(9, this@SelectAccountFragment))
        viewModel.loading.observe(viewLifecycleOwner, ObserverDispatcher(15, this@SelectAccountFragment))
        viewModel.confirmed.observe(viewLifecycleOwner, LiveDataObserver(13, this@SelectAccountFragment))
    }
}
