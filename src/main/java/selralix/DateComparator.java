/*
 * Orders FinancialEventModel objects by getDate through Kotlin's compareValues, which puts null
 * dates before non-null ones; other element types fail the cast.
 */
package selralix;

import com.teltevo.nativeapp.data.models.response.FinancialEventModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FinancialEventModel) obj).getDate(), ((FinancialEventModel) obj2).getDate());
    }
}
