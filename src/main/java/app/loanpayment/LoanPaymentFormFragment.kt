/*
 * Connects the shared transfer form screen to the loan payment view model that the activity's
 * fragments share.
 */
package app.loanpayment

import app.transfer.TransferBaseFragment
import app.transfer.TransferViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoanPaymentFormFragment : TransferBaseFragment() {

    private val loanPaymentViewModel: LoanPaymentViewModel by sharedViewModel()

    override val viewModel: TransferViewModel get() = loanPaymentViewModel

}
