/*
 * Binds the transfer base fragment to the QrPaymentViewModel, which Koin shares with the host
 * activity.
 */
package app.transfer.qrpayment

import app.transfer.TransferBaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QrPaymentBaseFragment : TransferBaseFragment() {

    override val viewModel: QrPaymentViewModel by sharedViewModel()

}
