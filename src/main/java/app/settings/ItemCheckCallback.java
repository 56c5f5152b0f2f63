/*
 * Turns a two-argument callback taking an item id and a Boolean into a one-argument one by always
 * passing false as the Boolean.
 */
package app.settings;

import model.ItemId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ItemCheckCallback implements Function1<ItemId, Unit> {
    public final Function2<ItemId, Boolean, Unit> callback;

    public ItemCheckCallback(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final Unit invoke(ItemId obj) {
        this.callback.invoke(obj, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
