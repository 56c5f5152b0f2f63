/*
 * Shows loan payments on the generic transfer form and binds them to a loan payment view model
 * shared across the activity's fragments. Tapping the adapter's primary action opens a bottom
 * sheet listing the loan payment options, with a cancel entry at the end. Beneficiary validation
 * results go to a form observer. While the fragment is resumed, the view model's payment-type
 * callback hides the keyboard. onPause removes that callback, so the view model holds no reference
 * to a paused fragment.
 */
package app.loanpayment

import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.dialog.hideKeyboard
import app.transfer.FormObserver
import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.LoanPaymentOption
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoanPaymentFragment : TransferFormFragment() {

    /**
     * sharedViewModel scopes the instance to the activity, so other fragments that use
     * sharedViewModel in the same activity read the same form state.
     */
    private val loanPaymentViewModel: LoanPaymentViewModel by sharedViewModel()


    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private val transferType: TransferType = TransferType.LOAN_PAYMENT

    override fun getTransferType(): TransferType = transferType

    override fun setupActions() {
        super.setupActions()

        adapter.onPrimaryClick = {
            showPaymentOptionsSelectFragment()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        loanPaymentViewModel.beneficiaryValidated.observe(
            viewLifecycleOwner,
            FormObserver(
                10,
                this
            )
        )
    }

    override val viewModel: LoanPaymentViewModel get() = loanPaymentViewModel

    private fun showPaymentOptionsSelectFragment() {
        val options =
            LoanPaymentOption.listOfLoanPayOptions

        // The options are copied into a new list, so adding the cancel row leaves
        // LoanPaymentOption.listOfLoanPayOptions unchanged.
        val optionsWithCancel = arrayListOf<BottomSheetData>()

        optionsWithCancel.apply {
            addAll(options)
            add(
                BottomSheetData(
                    getString(R.string.cancel),
                    null
                )
            )
        }

        optionsDialog =
            BottomSheetFragment.newInstance(
                optionsWithCancel,
                getString(R.string.options),
                BottomSheetDismissHandler(this)
            ).apply {
                show(
                    this@LoanPaymentFragment.parentFragmentManager,
                    null
                )
            }
    }

    override fun onPause() {
        super.onPause()
        loanPaymentViewModel.onPaymentTypeSelected = null
    }

    override fun onResume() {
        super.onResume()
        loanPaymentViewModel.onPaymentTypeSelected = {
            this@LoanPaymentFragment.activity?.hideKeyboard()
        }
    }
}
