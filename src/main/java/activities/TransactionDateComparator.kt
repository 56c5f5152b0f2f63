/*
 * Orders activity items by date, newest first: each side's date is parsed from the other argument,
 * which reverses the natural order. A missing date counts as 01/01/2000, so such items sort after
 * later-dated ones; a date not in dd/MM/yyyy form makes parse throw, and any item of another type
 * fails the cast.
 */
package activities

import app.dashboard.details.OnlineActivityTransactionsItem as OnlineActivityTransactionDataModel
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

class TransactionDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1Date = SimpleDateFormat("dd/MM/yyyy", Locale.UK).parse((o2 as OnlineActivityTransactionDataModel).data.date
                ?: "01/01/2000")
        val o2Date = SimpleDateFormat("dd/MM/yyyy", Locale.UK).parse((o1 as OnlineActivityTransactionDataModel).data.date
                ?: "01/01/2000")
        return compareValues(o1Date, o2Date)
    }

}
