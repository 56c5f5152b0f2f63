/*
 * Orders pending transaction rows by execution date with the newest first. Each date string is
 * parsed with the dd/MM/yyyy pattern, and the second row's date is compared against the first's,
 * which reverses the natural order.
 */
package app.listitems;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

public final class ExecutionDateComparator<T> implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        try {
            // Fresh formatters are built on each call because SimpleDateFormat is not thread-safe.
            // A later date on the first row gives a negative result, so that row sorts earlier. A
            // bad date string or a row of another type throws from here.
            return kotlin.comparisons.ComparisonsKt.compareValues(
                    (new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
                            .parse(((PendingTransactionItem) second).transaction.getExecutionDate()),
                    (new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
                            .parse(((PendingTransactionItem) first).transaction.getExecutionDate())
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the parse failure unchanged without declaring it on compare()
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
