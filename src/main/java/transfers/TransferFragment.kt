package transfers

import providers.FragmentViewModelProvider
import androidx.fragment.app.Fragment
import app.transfer.TransferBaseFragment
import factories.ViewModelFactory

/**
 * The view model comes from the activity's store, so it is shared with other fragments of that
 * activity.
 */
class TransferFragment : TransferBaseFragment() {
    override val viewModel: LocalBanksTransferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TransferViewModelProvider(this, ActivityStoreOwnerFactory(this))
    )

    /**
     * The activity is only resolved when invoke runs, so the lazy view model must not be read
     * before the fragment is attached.
     */
    private class ActivityStoreOwnerFactory(
        private val fragment: Fragment
    ) : () -> ViewModelFactory {
        override fun invoke(): ViewModelFactory =
            ViewModelFactory(fragment.requireActivity().viewModelStore, fragment.requireActivity())

    }

    private class TransferViewModelProvider(
        private val fragment: Fragment,
        private val storeOwnerFactory: () -> ViewModelFactory
    ) : () -> LocalBanksTransferViewModel {
        /**
         * NONE thread safety on the lazy holds only while viewModel is read on the main thread.
         */
        override fun invoke(): LocalBanksTransferViewModel =
            FragmentViewModelProvider.getViewModel(fragment, storeOwnerFactory, LocalBanksTransferViewModel::class)
    }
}
