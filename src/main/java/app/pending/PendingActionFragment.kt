/*
 * Confirmation step shown after pending transactions have been given actions: it lists them with
 * cancel and confirm buttons. On a successful OTP screen result it submits the authorization with
 * the returned code. It shares PendingTransactionsViewModel with the host activity, so it sees the
 * actions the list screen stored. It reacts to errors, loading, OTP settings and the action map
 * through observers tied to the view lifecycle.
 */
package app.pending

import android.app.Activity
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.RecyclerButtonsBinding
import buttons.ButtonConfig
import app.payments.BindingFragment
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PendingActionFragment : BindingFragment<RecyclerButtonsBinding>() {

    val viewModel by sharedViewModel<PendingTransactionsViewModel>()

    val adapter = TransactionListAdapter()

    /**
     * The OTP screen's code confirms the chosen actions.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK, such as the user backing out, submits nothing.
        if (it.resultCode == Activity.RESULT_OK) viewModel.submitAuthorization(GeneralOtpActivity.getOtp(it.data!!), true)
    }

    @JvmField
    var hasLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before the root is returned, because onViewCreated reads it.
        return RecyclerButtonsBinding.inflate(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundColor(requireContext().getColor(R.color.white))

        binding.recyclerView.adapter = adapter

        binding.negativeButton.setButtonData(ButtonConfig(
                R.string.cancel,
                R.color.white,
                R.color.colorAzureBlue,
                R.color.colorAzureBlue,
                R.integer.buttonStroke,
                R.dimen.generalButtonCornerRadius,
            PendingTransactionsRefreshAction(this))
        )

        // This button passes null where the negative button gives a color and
        // R.integer.buttonStroke.
        binding.positiveButton.setButtonData(ButtonConfig(
                R.string.confirm,
                R.color.colorAzureBlue,
                R.color.white,
                null,
                null,
                R.dimen.generalButtonCornerRadius,
                PendingAuthOtpLoadAction(this))
        )

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view does not stack duplicates.
        viewModel.errorLiveData().observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(23, this))
        viewModel.loadingLiveData().observe(viewLifecycleOwner, app.screens.CallbackDispatcher(19, this))
        viewModel.otpSettingsHolder.observe(viewLifecycleOwner, app.observers2.ChangeObserver(14, this))
        viewModel.pendingActions.observe(viewLifecycleOwner, app.observers.ObserverDispatcher(18, this))
    }

    companion object {
        const val NO_VALUE = 0
    }
}
