/*
 * Shows the budgetary transfer form and opens bottom-sheet pickers for transfer frequencies and
 * region tax codes. Its view model is fetched on first read from the activity's view-model store,
 * so any fragment of that activity that asks for BudgetaryTransferViewModel the same way gets the
 * same instance. setupActions keeps the superclass actions and then sets two adapter callbacks.
 * Each callback takes a list from the view model, adds a cancel entry whose value is null, shows
 * the sheet and keeps it in optionsDialog2. No sheet opens while that list is still null.
 */
package dropdown

import androidx.fragment.app.Fragment

import app.transfer.TransferFormFragment

import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R

import app.payment.PaymentFormField

import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
class BudgetaryTransferFragment : TransferFormFragment() {
    @JvmField
    var optionsDialog2: BottomSheetFragment? = null

    /**
     * The first read runs the provider, which calls requireActivity, so it needs the fragment to
     * be attached.
     */
    override val viewModel get() = viewModelLazy.value

    override fun setupActions() {
        super.setupActions()
        // frequencies stays null until the system reference response arrives, so a tap before then
        // does nothing.
        adapter.onSecondaryClick = {
            viewModelLazy.value.frequencies?.let { list ->
                val options = list + BottomSheetData(getString(R.string.cancel), null)
                // The chosen entry goes to a BottomSheetOptionHandler built with this fragment;
                // the sheet is shown with no tag.
                optionsDialog2 = BottomSheetFragment.create(options, getString(R.string.options), BottomSheetOptionHandler(this))
                        .also { it.show(parentFragmentManager, null) }
            }
        }
        adapter.onPaymentSelected = { referenceType ->
            if (referenceType == PaymentFormField.REGION_TAX_CODES) {
                viewModelLazy.value.regionCodes?.let {
                    val options = it + BottomSheetData(getString(R.string.cancel), null)
                    optionsDialog2 = BottomSheetFragment.create(options, getString(R.string.options), BottomSheetReferenceSelector(this))
                            .also { it.show(parentFragmentManager, null) }
                }
            }
        }
    }

    override fun getTransferType() = TransferType.BUDGETARY

    /**
     * Written as a function class so that lazy can call it; the owner function is passed to
     * getViewModel as is.
     */
    class BudgetaryViewModelProvider(private val fragment: Fragment, private val storeProvider: () -> ViewModelOwner) : () -> BudgetaryTransferViewModel {
        override fun invoke(): BudgetaryTransferViewModel {
            return fragment.getViewModel(owner = storeProvider, clazz = BudgetaryTransferViewModel::class)
        }
    }

    class BudgetaryStoreProvider(private val fragment: Fragment) : () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner {
            // The activity is both the store and its owner, so the view model lives as long as the
            // activity and not this fragment.
            return ViewModelOwner(fragment.requireActivity().viewModelStore, fragment.requireActivity())
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking; the provider runs once on first read and its result
     * is kept.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, BudgetaryViewModelProvider(this, BudgetaryStoreProvider(this)))

}
