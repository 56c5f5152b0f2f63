/*
 * A transfer fragment whose viewModel is the BudgetaryTransferViewModel kept in the activity's
 * view-model store. It uses the same provider pattern as BudgetaryTransferFragment, so both
 * fragments share one instance within an activity.
 */
package dropdown

import androidx.fragment.app.Fragment

import app.transfer.TransferBaseFragment

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
class TransferViewModelHolder : TransferBaseFragment() {

    /**
     * The activity is reached only on first read of viewModel, not when the fragment is built.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, TransferViewModelProvider(this, TransferStoreProvider(this)))

    override val viewModel get() = viewModelLazy.value

    class TransferViewModelProvider(private val fragment: Fragment, private val storeProvider: () -> ViewModelOwner) : () -> BudgetaryTransferViewModel {
        override fun invoke(): BudgetaryTransferViewModel {
            return fragment.getViewModel(owner = storeProvider, clazz = BudgetaryTransferViewModel::class)
        }
    }

    class TransferStoreProvider(private val fragment: Fragment) : () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner {
            return ViewModelOwner(fragment.requireActivity().viewModelStore, fragment.requireActivity())
        }
    }
}
