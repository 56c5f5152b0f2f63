/*
 * Transfer base screen bound to the activity-scoped deposit transfer view model.
 */
package app.transfers.deposit

import app.transfer.TransferBaseFragment

class DepositViewModelFragment : TransferBaseFragment() {
    override val viewModel by viewModelOfActivity<TransferDepositViewModel>()
}
