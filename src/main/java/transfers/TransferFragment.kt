/*
 * Uses the transfer base screen with LocalBanksTransferViewModel taken from the activity's view
 * model store through Koin, so it shares one instance with LocalBanksTransferFragment in the same
 * activity.
 */
package transfers

import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.viewmodel.FragmentViewModelProvider
import androidx.fragment.app.Fragment
import app.transfer.TransferBaseFragment
import org.koin.androidx.viewmodel.ViewModelOwner
class TransferFragment : TransferBaseFragment() {
    /**
     * Resolved on first access without locking; it requires the fragment to be attached, since
     * requireActivity throws otherwise.
     */
    override val viewModel: LocalBanksTransferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TransferViewModelProvider(this, ActivityStoreOwnerFactory(this))
    )

    private class ActivityStoreOwnerFactory(
        private val fragment: Fragment
    ) : () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner =
            ViewModelOwner(fragment.requireActivity().viewModelStore, fragment.requireActivity())

    }

    private class TransferViewModelProvider(
        private val fragment: Fragment,
        private val storeOwnerFactory: () -> ViewModelOwner
    ) : () -> LocalBanksTransferViewModel {
        override fun invoke(): LocalBanksTransferViewModel =
            fragment.getViewModel(owner = storeOwnerFactory, clazz = LocalBanksTransferViewModel::class)
    }
}
