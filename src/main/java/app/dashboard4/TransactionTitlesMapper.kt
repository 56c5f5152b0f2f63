/*
 * Maps a list of transactions to their status texts; a null list gives an empty result.
 */
package app.dashboard4

import com.teltevo.nativeapp.data.models.response.TransactionModel

/**
 * The status texts of the transactions, each once, in order of first appearance; transactions
 * without one add none.
 */
class TransactionTitlesMapper : (MutableList<TransactionModel>?) -> List<String> {
    /**
     * For statuses [Done, null, Pending, Done], the result is [Done, Pending].
     */
    override fun invoke(transactions: MutableList<TransactionModel>?): List<String> =
        transactions.orEmpty().mapNotNull { it.statusDescription }.distinct()
}
