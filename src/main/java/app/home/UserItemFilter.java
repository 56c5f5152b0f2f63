/*
 * A one-argument Kotlin predicate over dashboard items that returns a boxed Boolean and holds no
 * state.
 */
package app.home;

import api.ItemType;

import app.listitems.CurrencyConverterItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches the currency converter item.
public final class UserItemFilter extends Lambda implements Function1 {

    /**
     * The predicate is stateless, so this one shared instance serves every caller.
     */
    public static final UserItemFilter instance = new UserItemFilter();

    public UserItemFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemType it = (ItemType) obj;
        return Boolean.valueOf(it instanceof CurrencyConverterItem);
    }
}
