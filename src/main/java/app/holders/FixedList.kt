/*
 * A mutable holder: the models start empty, and the row list is pre-sized to size, which reserves
 * capacity but adds no rows.
 */
package app.holders

import app.listitems.TransactionSeparatedItem
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel

/**
 * The loaded standing orders and the list rows built from them.
 */
class FixedList(val size: Int) {
    var scheduledTransactions: List<ScheduledTransactionModel> = emptyList()
    var scheduledTransactionsList: ArrayList<TransactionSeparatedItem> = ArrayList(size)
}
