/*
 * A shared, stateless predicate that is true only for SelectFrequencyOptionItem list items.
 * ListObserver passes it to the adapter's findItem to locate the frequency row whose text it
 * updates.
 */
package app.scheduled.transfers;

import api.ItemType;

import app.listitems.SelectFrequencyOptionItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonFilter extends Lambda implements Function1 {
    public static final ConfirmButtonFilter INSTANCE = new ConfirmButtonFilter();

    public ConfirmButtonFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemType itemType = (ItemType) obj;
        return Boolean.valueOf(itemType instanceof SelectFrequencyOptionItem);
    }
}
