/*
 * Shares the activity's InternationalTransferViewModel with other fragments, exposing it to
 * TransferBaseFragment as a TransferViewModel.
 */
package app.transfer.form

import app.transfer.TransferBaseFragment
import app.transfer.TransferViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TemplateTransferFragment: TransferBaseFragment() {

    override val viewModel: TransferViewModel by sharedViewModel<InternationalTransferViewModel>()
}
