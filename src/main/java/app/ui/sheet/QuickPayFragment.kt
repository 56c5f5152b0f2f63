/*
 * Generic transfer screen bound to the activity-shared QuickPayViewModel, so it sees the same
 * quick-pay state as MobilePhoneTransferFragment hosted in that activity.
 */
package app.ui.sheet

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.transfer.TransferBaseFragment
import app.transfer.TransferViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.LazyThreadSafetyMode

class QuickPayFragment : TransferBaseFragment() {

    private val quickPayViewModel: QuickPayViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) }, clazz = QuickPayViewModel::class)
    }

    override val viewModel: TransferViewModel get() = quickPayViewModel

}
