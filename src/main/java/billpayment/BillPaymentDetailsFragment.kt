package billpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.RecyclerButtonsBinding
import app.payments.BindingFragment
import app.widgets.ButtonConfig
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the confirmation rows; "previous" resets the form, "confirm" starts the OTP settings load.
 */
class BillPaymentDetailsFragment : BindingFragment<RecyclerButtonsBinding>() {

    // Shared with the hosting activity
    private val viewModel: BillPaymentViewModel by sharedViewModel()

    /**
     * Rows come only from confirmationLiveData; the adapter starts empty until that emits.
     */
    private val adapter = SimpleItemAdapter()
    private var isReady = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        RecyclerButtonsBinding.inflate(inflater, container).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The color resource is loaded as a drawable to give this screen a white background.
        binding.root.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.white
        )
        binding.recyclerView.adapter = adapter

        binding.run {
            negativeButton.setButtonData(
                ButtonConfig(
                    titleResId = R.string.previous,
                    titleColorResId = R.color.white,
                    strokeColorResId = R.color.colorAzureBlue,
                    backgroundColorResId = R.color.colorAzureBlue,
                    strokeWidth = R.integer.buttonStroke,
                    cornerRadiusResId = R.dimen.generalButtonCornerRadius,
                    onClick = { viewModel.resetForm() }
                )
            )
            positiveButton.setButtonData(
                ButtonConfig(
                    titleResId = R.string.confirm,
                    titleColorResId = R.color.colorAzureBlue,
                    backgroundColorResId = R.color.white,
                    cornerRadiusResId = R.dimen.generalButtonCornerRadius,
                    onClick = {
                        viewModel.loadOtpSettings()
                    }
                )
            )

        }
        // The loader sits on the confirm button, so the button shows progress while any shared
        // load runs.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { binding.positiveButton.showLoader(it) })

        viewModel.confirmationLiveData.observe(viewLifecycleOwner, Observer { adapter.setData(it) })
        (requireActivity() as BillPaymentActivity).setToolbarTitle(getString(R.string.bill_payment))
    }
}
