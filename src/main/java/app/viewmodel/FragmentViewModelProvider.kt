/*
 * Function object that turns an untyped transaction list into list rows. Its companion adds a
 * generic Koin view model lookup and the shared swipe button definitions, all built on two
 * designs.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import api.ItemType
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass
import api.Transaction
import app.dashboard.details.AccountTransactionsItem
import app.model.BackgroundButtonData
import app.model.BackgroundButtonDesignData
import com.teltevo.vtbarmenia.R

/**
 * Maps a loaded transaction list to its rows, each showing its from/to account title; also holds
 * the swipe buttons of the account and transaction rows.
 */
class FragmentViewModelProvider : (Any?) -> ArrayList<ItemType> {

    /**
     * A null input gives an empty list. Every element is cast to Transaction, so a non-list
     * argument or a non-Transaction element throws ClassCastException.
     */
    override fun invoke(transactions: Any?): ArrayList<ItemType> =
        (transactions as List<*>?).orEmpty().mapTo(ArrayList()) { AccountTransactionsItem(it as Transaction, true) }

    companion object {
        /**
         * storeProvider must return a ViewModelOwner. The function-type cast is unchecked, so a
         * wrong type fails only when Koin invokes the provider.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewModel> resolveViewModel(fragment: Fragment, storeProvider: () -> Any, clazz: KClass<T>): T =
            fragment.getViewModel(owner = storeProvider as () -> ViewModelOwner, clazz = clazz)

        /**
         * The primary design pairs white with azure blue and the secondary pairs white with dark
         * blue; the buttons below share these instances.
         */
        private val primaryDesign = BackgroundButtonDesignData(R.color.white, R.color.colorAzureBlue)
        private val secondaryDesign = BackgroundButtonDesignData(R.color.white, R.color.colorDarkBlue)

        /** The change alias button of an account row; its index is AccountAction.CHANGE_ALIAS. */
        @JvmField val PRIMARY_BUTTON = BackgroundButtonData(primaryDesign, R.string.change_alias, R.drawable.ic_edit)
        /** The view details button of an account row; its index is AccountAction.VIEW_DETAILS. */
        @JvmField val SECONDARY_BUTTON = BackgroundButtonData(secondaryDesign, R.string.view_details, R.drawable.ic_view_details)
        /**
         * This is the same instance as PRIMARY_BUTTON, not a copy.
         */
        @JvmField val DEFAULT_BUTTON = PRIMARY_BUTTON
        /** The payback button of a transaction row; its index is PaybackCategory.PAYBACK. */
        @JvmField val paybackButtonType = BackgroundButtonData(primaryDesign, R.string.payback, R.drawable.ic_transfers)
        /** The cancel button of a scheduled transfer row; its index is EditMode.CANCEL. */
        @JvmField val cancelButton = BackgroundButtonData(secondaryDesign, R.string.cancel, R.drawable.ic_delete)
        /** The edit button of a scheduled transfer row; its index is EditMode.EDIT. */
        @JvmField val editButton = BackgroundButtonData(primaryDesign, R.string.edit, R.drawable.ic_edit)
        /**
         * The export and repeat buttons use the primary design, and repeat shares the transfers
         * icon with the payback button.
         */
        @JvmField val defaultButton = BackgroundButtonData(primaryDesign, R.string.export_transfer, R.drawable.ic_export)
        @JvmField val repeatButton = BackgroundButtonData(primaryDesign, R.string.repeat, R.drawable.ic_transfers)
    }
}
