/*
 * Shows the confirmation rows of a bill payment with Previous and Confirm buttons, working through
 * the BillPaymentViewModel it shares with the host activity. Rows come only from
 * confirmationLiveData, loading state is passed to the Confirm button, and each button hands its
 * click to the view model or to a LoadOtpSettingsAction built around this fragment.
 */
package billpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.RecyclerButtonsBinding
import app.payments.BindingFragment
import buttons.ButtonConfig
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillPaymentDetailsFragment : BindingFragment<RecyclerButtonsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Shared with the hosting activity
    val viewModel: BillPaymentViewModel by sharedViewModel()

    /**
     * Filled only from confirmationLiveData below. This adapter is a SimpleItemAdapter, not the
     * BillPaymentAdapter the other bill payment screens use.
     */
    private val adapter = SimpleItemAdapter()
    @JvmField
    var ready = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        RecyclerButtonsBinding.inflate(inflater, container).also {
            // Stored before the root is returned, so binding is set by the time onViewCreated uses
            // it.
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A color resource resolves to a plain color drawable, giving the root a solid white fill.
        binding.root.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.white
        )
        binding.recyclerView.adapter = adapter

        binding.run {
            // Previous only calls resetForm on the shared view model; this fragment does no
            // navigation of its own.
            negativeButton.setButtonData(
                ButtonConfig(
                    textContent = R.string.previous,
                    textColor = R.color.white,
                    buttonStrokeColor = R.color.colorAzureBlue,
                    buttonBackgroundColor = R.color.colorAzureBlue,
                    buttonStrokeWidth = R.integer.buttonStroke,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = { viewModel.resetForm() }
                )
            )
            // Each tap builds a new LoadOtpSettingsAction around this fragment and invokes it at
            // once; no instance is kept between taps.
            positiveButton.setButtonData(
                ButtonConfig(
                    textContent = R.string.confirm,
                    textColor = R.color.colorAzureBlue,
                    buttonBackgroundColor = R.color.white,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = {
                        LoadOtpSettingsAction(this@BillPaymentDetailsFragment)()
                    }
                )
            )

        }
        // Both observers are bound to viewLifecycleOwner, so they end with the view. A recreated
        // view gets the latest loading and confirmation values again at once.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { binding.positiveButton.setLoading(it) })

        viewModel.confirmationLiveData.observe(viewLifecycleOwner, Observer { adapter.setItems(it) })
        (requireActivity() as BillPaymentActivity).setToolbarTitle(getString(R.string.bill_payment))
    }
}
