/*
 * Sorts shortcut models by their order value, smallest first, through Kotlin's null-aware
 * comparison.
 */
package app.dashboard2;

import com.teltevo.nativeapp.data.models.response.ShortcutModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ShortcutOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Both arguments are cast to ShortcutModel, so other element types throw
        // ClassCastException. compareValues treats a null order as smaller than any non-null
        // order, and two nulls as equal.
        return ComparisonsKt.compareValues(((ShortcutModel)t).getOrder(), ((ShortcutModel)t2).getOrder());
    }
}
