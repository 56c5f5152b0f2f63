/*
 * Function object holding only a DateRangePickerSeparatedItem, since the callback it forwards to
 * lives on the item itself. It stores the pair, sets the touched flag and then calls
 * onRangeChanged, read at call time.
 */
package app.viewholders;

import java.util.Date;

import app.listitems.DateRangePickerSeparatedItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the picked date range on the item and passes it on to the item's callback.
 */
public final class RangeUpdateListener extends Lambda<Unit> implements Function1<Pair<? extends Date, ? extends Date>, Unit> {
    public final DateRangePickerSeparatedItem item;

    public RangeUpdateListener(DateRangePickerSeparatedItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Unit invoke(Pair<? extends Date, ? extends Date> range) {
        item.range = range;
        // Set on every call without comparing against the stored range, so touched records that a
        // range was picked even when it is unchanged.
        item.touched = true;
        Function1<? super Pair<? extends Date, ? extends Date>, Unit> onRangeChanged = item.onRangeChanged;
        if (onRangeChanged != null) {
            onRangeChanged.invoke(range);
        }
        return Unit.INSTANCE;
    }
}
