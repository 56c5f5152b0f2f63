package app.dashboard4

import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.TransactionModel

/**
 * The names of the transfer types among the transactions, each once, in order of first
 * appearance; transactions of an unknown type add none.
 */
class TransactionTitlesMapper : (MutableList<TransactionModel>?) -> List<String> {
    override fun invoke(transactions: MutableList<TransactionModel>?): List<String> =
        transactions.orEmpty().mapNotNull { TransferType.byId(it.transactionType) }.distinct().map { VTBApp.getString(it.label) }
}
