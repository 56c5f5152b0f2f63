package app.ui.sheet

import app.common.getSharedViewModel
import app.transfer.TransferBaseFragment
import app.transfer.TransferViewModel
import app.viewmodel.ViewModelFactory
import kotlin.LazyThreadSafetyMode

class QuickPayFragment : TransferBaseFragment() {

    /**
     * The view model is fetched from the activity's store, so this sheet shares one
     * QuickPayViewModel instance with other fragments in the same activity.
     */
    private val quickPayViewModel: QuickPayViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel({ ViewModelFactory(requireActivity().viewModelStore, requireActivity()) }, QuickPayViewModel::class)
    }

    override val viewModel: TransferViewModel get() = quickPayViewModel

}
