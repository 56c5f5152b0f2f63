/*
 * Observer that routes a live data value to one of two pending-authorisation screens, chosen by
 * kind.
 */
package app.screens

import android.view.View
import androidx.lifecycle.Observer
import app.listitems.PendingTransactionItem
import app.pending.PendingActionFragment
import app.pending.PendingTransactionsFragment
import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 19 takes a Boolean loading flag. While it is true the positive button shows
            // loading and the negative button is disabled; a null value or a missing binding
            // changes nothing.
            19 -> {
                val binding = (target as PendingActionFragment).binding ?: return
                val loading = value as Boolean? ?: return
                binding.positiveButton.setLoading(loading)
                binding.negativeButton.isEnabled = !loading
            }
            else -> {
                // Every other kind expects a PendingTransactionsFragment and a map of transactions
                // to actions. An empty map shows the placeholder, and a null map changes nothing.
                val fragment = target as PendingTransactionsFragment
                val actions = value as Map<PendingTransactionModel, PendingAuthorizationAction>? ?: return
                fragment.pendingAdapter.setItems(actions.map { PendingTransactionItem(it.key, it.value.buttonsState) })
                fragment.binding?.placeholderLayout?.visibility = if (actions.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
