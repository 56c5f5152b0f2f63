package dropdown

import androidx.fragment.app.Fragment

import app.transfer.TransferBaseFragment

import app.biometric.ViewModelFactory
import app.transfer.obtainViewModel

class TransferViewModelHolder : TransferBaseFragment() {

    /**
     * NONE skips locking, so the view model must be first read on the main thread; the provider
     * chain runs only on that first read.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, TransferViewModelProvider(this, TransferStoreProvider(this)))

    override fun getViewModel() = viewModelLazy.value

    class TransferViewModelProvider(private val fragment: Fragment, private val storeProvider: () -> ViewModelFactory) : () -> BudgetaryTransferViewModel {
        override fun invoke(): BudgetaryTransferViewModel {
            return fragment.obtainViewModel(storeProvider, BudgetaryTransferViewModel::class)
        }
    }

    class TransferStoreProvider(private val fragment: Fragment) : () -> ViewModelFactory {
        override fun invoke(): ViewModelFactory {
            // The factory is built from the activity's store, so fragments sharing this activity
            // get the same view model instance.
            return ViewModelFactory(fragment.requireActivity().viewModelStore, fragment.requireActivity())
        }
    }
}
