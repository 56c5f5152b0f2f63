/*
 * Transfer form screen for moves between the user's own accounts; it reports that transfer type
 * and uses the activity-shared BetweenMyAccountsViewModel obtained from Koin.
 */
package app.transfer2

import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BetweenMyAccountsTransferFragment : TransferFormFragment() {
    private val transferType = TransferType.BETWEEN_MY_ACCOUNTS

    private val transferViewModel by sharedViewModel<BetweenMyAccountsViewModel>()

    override fun getTransferType() = transferType

    override val viewModel get() = transferViewModel
}
