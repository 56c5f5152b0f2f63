/*
 * Transfer screen that uses the activity-shared BetweenMyAccountsViewModel from Koin as its view
 * model.
 */
package app.transfer2

import app.transfer.TransferBaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferFragment : TransferBaseFragment() {

    private val transferViewModel by sharedViewModel<BetweenMyAccountsViewModel>()

    override val viewModel get() = transferViewModel
}
