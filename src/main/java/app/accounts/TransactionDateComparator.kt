/*
 * Orders account transaction items newest first by their dd/MM/yyyy date, treating a missing date
 * as 01/01/2000; items of any other type fail the cast.
 */
package app.accounts

import app.dashboard.details.AccountTransactionsItem
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionDateComparator<T> : Comparator<T> {


    override fun compare(o1: T, o2: T): Int {

        val format = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
        val dateValue1 = format.parse(((o2 as AccountTransactionsItem).data).date ?: "01/01/2000")
        val dateValue2 = format.parse((o1 as AccountTransactionsItem).data.date ?: "01/01/2000")



        return compareValues(dateValue1, dateValue2)
    }
}
