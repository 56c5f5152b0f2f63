/*
 * Predicate for the form adapter's findItem that returns true only for SelectFrequencyOptionItem
 * rows. It holds no state, so one shared INSTANCE serves every caller.
 */
package app.transfer;

import app.listitems.SelectFrequencyOptionItem;

import api.ItemType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditableItemFilter extends Lambda implements Function1 {
    public static final EditableItemFilter INSTANCE = new EditableItemFilter();

    public EditableItemFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemType itemType = (ItemType) obj;
        Intrinsics.checkNotNullParameter(itemType, "it");
        return Boolean.valueOf(itemType instanceof SelectFrequencyOptionItem);
    }
}
