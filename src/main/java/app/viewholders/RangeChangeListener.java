/*
 * Function object for amount range edits that captures the AmountRangePickerItem and its
 * RangeInputViewHolder. Each call replaces the item's range with a new pair, then calls the
 * holder's onRangeChanged as it stands at that moment, if set.
 */
package app.viewholders;

import app.extensions.StringExtensionsKt;
import app.listitems.AmountRangePickerItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the typed amount range on the item and passes it on to the holder's callback.
 */
public final class RangeChangeListener extends Lambda<Unit> implements Function1<Pair<String, String>, Unit> {
    public final AmountRangePickerItem item;
    public final RangeInputViewHolder holder;

    public RangeChangeListener(AmountRangePickerItem item, RangeInputViewHolder holder) {
        super(1);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Pair<String, String> range) {
        // The two receivers get different values. The item keeps each bound converted by
        // toAmountValue, while the callback below receives the pair exactly as typed.
        item.range = new Pair<>(StringExtensionsKt.toAmountValue(range.getFirst()), StringExtensionsKt.toAmountValue(range.getSecond()));
        Function1<? super Pair<String, String>, Unit> onRangeChanged = holder.onRangeChanged;
        if (onRangeChanged != null) {
            onRangeChanged.invoke(range);
        }
        return Unit.INSTANCE;
    }
}
