/*
 * Transfer form for deposit withdrawals that shares the activity-scoped DepositWithdrawalViewModel
 * with the activity's other fragments.
 */
package app.transfers.depositwithdrawal

import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DepositWithdrawalTransferHost : TransferFormFragment() {
    override val viewModel by sharedViewModel<DepositWithdrawalViewModel>()
    override fun getTransferType(): TransferType = TransferType.DEPOSIT_WITHDRAWAL
}
