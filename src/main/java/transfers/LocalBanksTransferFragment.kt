/*
 * Shows the local-bank transfer form and gets its view model from the hosting activity's store
 * through Koin, so other fragments of that activity that ask for the same class get the same
 * instance. setupActions adds a secondary-click action that shows a bottom sheet of the transfer
 * frequencies loaded by the view model, with a cancel entry at the end.
 */
package transfers

import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.viewmodel.FragmentViewModelProvider
import androidx.fragment.app.Fragment
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ViewModelOwner
class LocalBanksTransferFragment : TransferFormFragment() {

    override fun getTransferType() = TransferType.LOCAL_BANKS

    /**
     * Resolved on first access without locking, so it must be read on the main thread while the
     * fragment is attached, because requireActivity throws otherwise.
     */
    override val viewModel: LocalBanksTransferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LocalBanksViewModelProvider(this, LocalBanksStoreOwnerFactory(this))
    )

    @JvmField
    var optionsDialog4: BottomSheetFragment? = null

    override fun setupActions() {
        super.setupActions()
        // Does nothing while the frequencies are still null, meaning before the reference request
        // has answered.
        adapter.onSecondaryClick = {
            viewModel.transferFrequencies?.let { frequencies ->
                optionsDialog4 =
                    frequencies.plus(element = BottomSheetData(getString(R.string.cancel), null)).let { list ->
                        BottomSheetFragment.Factory.create(
                            list,
                            "Options",
                            SheetSelectionHandler(this)
                        ).also { it.show(parentFragmentManager, null) }
                    }
            }
        }
    }

    private class LocalBanksStoreOwnerFactory(
        private val fragment: Fragment
    ) : () -> ViewModelOwner {
        /**
         * Points Koin at the activity's store, not the fragment's, so the view model outlives this
         * fragment.
         */
        override fun invoke(): ViewModelOwner =
            ViewModelOwner(fragment.requireActivity().viewModelStore, fragment.requireActivity())

    }

    private class LocalBanksViewModelProvider(
        private val fragment: Fragment,
        private val storeOwnerFactory: () -> ViewModelOwner
    ) : () -> LocalBanksTransferViewModel {
        override fun invoke(): LocalBanksTransferViewModel =
            fragment.getViewModel(owner = storeOwnerFactory, clazz = LocalBanksTransferViewModel::class)
    }

    companion object {
        private const val initialIndex = 0
    }

}
