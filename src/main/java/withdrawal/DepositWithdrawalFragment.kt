/*
 * Transfer screen whose view model is a DepositWithdrawalViewModel kept in the host activity's
 * store, so fragments in that activity share one instance.
 */
package withdrawal

import app.transfer.TransferBaseFragment
import app.transfer.TransferViewModel
import app.transfers.depositwithdrawal.DepositWithdrawalViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class DepositWithdrawalFragment : TransferBaseFragment() {

    /**
     * Created on first read; requireActivity makes a read fail before the fragment is attached.
     */
    override val viewModel: TransferViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) }, clazz = DepositWithdrawalViewModel::class)
    }
}
