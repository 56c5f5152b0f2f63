/*
 * Binds pending transaction rows and reports each row's status change, together with its
 * transaction, to the single statusChangeListener. Only SelectableViewHolder rows are filled here.
 * They must hold a TransactionItemView and sit on a PendingTransactionItem, or the casts throw.
 */
package app.pending

import androidx.recyclerview.widget.RecyclerView
import app.list.BaseItemAdapter
import app.listitems.PendingTransactionItem
import app.transaction.ui.StatusType
import app.views.TransactionItemView
import app.viewholders.SelectableViewHolder
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel
import com.teltevo.vtbarmenia.R

class PendingTransactionsAdapter : BaseItemAdapter() {

    var statusChangeListener: ((transaction: PendingTransactionModel, StatusType) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        if (holder is SelectableViewHolder) {
            val pendingTransactionItem = item as PendingTransactionItem
            val view = holder.itemView as TransactionItemView

            with(view) {


                // An unknown transaction type falls back to the generic transfer icon and leaves
                // the title null.
                setIcon(TransferType.byId(pendingTransactionItem.transaction.transactionType)?.icon ?: R.drawable.ic_transfers)
                setTitle(TransferType.byId(pendingTransactionItem.transaction.transactionType)?.title)
                setSubtitle(pendingTransactionItem.transaction.date)
                setAmountText(pendingTransactionItem.transaction.amount?.formatted())
                setStatus(pendingTransactionItem.buttonsStatus)

                // The adapter's listener is read when a status changes, not when the row is bound,
                // so a listener set later is still reached. The qualified this is needed because
                // this local shadows the property.
                val statusChangeListener: (StatusType) -> Unit = { newStatus: StatusType ->
                    this@PendingTransactionsAdapter.statusChangeListener?.invoke(pendingTransactionItem.transaction, newStatus)
                }

                holder.onSelected = statusChangeListener
                setOnStatusChanged(statusChangeListener)
            }

            holder.setOnClickCallback {
                onItemClick?.invoke(item)
            }

        }
    }
}
