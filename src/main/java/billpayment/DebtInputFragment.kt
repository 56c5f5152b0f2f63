/*
 * Debt step screen: a RecyclerView of items plus two buttons. All of its state comes from the
 * activity-scoped BillPaymentViewModel. The observers redraw the list, confirmation, continue
 * state and amount text, and the view model's loading flag drives the next button's spinner. The
 * button clicks construct and run action objects at click time, so each click uses the fragment's
 * current state.
 */
package billpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.binding.RecyclerButtonsBinding
import app.payments.BindingFragment
import buttons.ButtonConfig
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Debt step of a once-off bill payment: shows the amount, the rate and the company's debt details;
 * "previous" returns to a fresh once-off input, "next" checks the debt again and submits.
 */
class DebtInputFragment : BindingFragment<RecyclerButtonsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Shared with the hosting activity
    val viewModel: BillPaymentViewModel by sharedViewModel()

    /**
     * Exposed as a plain field to Java callers. It is created with the fragment, so it survives
     * view recreation and is set on each new RecyclerView.
     */
    @JvmField
    val adapter = BillPaymentAdapter()

    var loading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        RecyclerButtonsBinding.inflate(inflater, container).also {
            // binding must be set here, before onViewCreated reads it.
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        binding.run {
            // Each click builds a new ResetOnceOffInputAction for this fragment and invokes it.
            negativeButton.setButtonData(
                ButtonConfig(
                    textContent = R.string.previous,
                    textColor = R.color.colorGrayTooLight,
                    buttonBackgroundColor = R.color.colorAzureBlue,
                    buttonStrokeColor = R.color.colorAzureBlue,
                    buttonStrokeWidth = R.integer.buttonStroke,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = { ResetOnceOffInputAction(this@DebtInputFragment)() }
                )
            )
            positiveButton.setButtonData(
                ButtonConfig(
                    textContent = R.string.next,
                    textColor = R.color.colorAzureBlue,
                    buttonBackgroundColor = R.color.white,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = { RefreshAction(this@DebtInputFragment)() }
                )
            )
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the next view. The same observer class is registered twice, told
        // apart by its second argument.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, PaymentStepObserver(this, 0))
        viewModel.showConfirmation.observe(viewLifecycleOwner, PaymentStepObserver(this, 1))
        viewModel.continueEnabledLiveData.observe(viewLifecycleOwner, ResultObserver(this, 0))
        viewModel.amountTextLiveData.observe(viewLifecycleOwner, ResultObserver(this, 1))
        // While loading is true, the next button shows its loading state.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { binding.positiveButton.setLoading(it) })
    }
}
