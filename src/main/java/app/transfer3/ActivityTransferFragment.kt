package app.transfer3

import app.transfer.TransferBaseFragment
import injection.fragmentViewModelProvider
import viewmodel.ViewModelFactory

class ActivityTransferFragment : TransferBaseFragment() {

    // Shared with the hosting activity
    override val viewModel: TransferWithinBankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModelProvider(
            this,
            {
                // The factory uses the activity's store, so this view model is the same instance
                // the activity and its sibling fragments see.
                val storeOwner = requireActivity()
                ViewModelFactory(storeOwner.viewModelStore, requireActivity())
            },
            TransferWithinBankViewModel::class
        )
    }
}
