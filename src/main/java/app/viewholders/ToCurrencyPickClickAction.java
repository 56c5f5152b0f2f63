/*
 * No-argument Kotlin callback that forwards a click to a CurrencyConverterItem's
 * onToPickCurrencyClicked.
 */
package app.viewholders;

import app.listitems.CurrencyConverterItem;

public final class ToCurrencyPickClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CurrencyConverterItem item;

    public ToCurrencyPickClickAction(CurrencyConverterItem currencyConverterItem) {
        super(0);
        this.item = currencyConverterItem;
    }

    @Override
    public final Object invoke() {
        // The callback is read on each click, so one set after construction is used; null makes
        // the click a no-op.
        kotlin.jvm.functions.Function0<kotlin.Unit> onToPickCurrencyClicked = item.onToPickCurrencyClicked;
        if (onToPickCurrencyClicked != null) {
            onToPickCurrencyClicked.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
