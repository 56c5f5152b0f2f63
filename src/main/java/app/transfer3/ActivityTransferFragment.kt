/*
 * Reuses the base transfer screen but resolves TransferWithinBankViewModel from the activity's
 * viewModelStore, so sibling fragments resolving it the same way share one instance.
 */
package app.transfer3

import app.transfer.TransferBaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
class ActivityTransferFragment : TransferBaseFragment() {

    // Shared with the hosting activity
    override val viewModel: TransferWithinBankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = {
                val storeOwner = requireActivity()
                ViewModelOwner(storeOwner.viewModelStore, requireActivity())
            }, clazz = TransferWithinBankViewModel::class)
    }
}
