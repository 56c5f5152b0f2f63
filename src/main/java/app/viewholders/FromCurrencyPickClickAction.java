/*
 * No-argument Kotlin callback that forwards a click to a CurrencyConverterItem's
 * onFromPickCurrencyClicked.
 */
package app.viewholders;

import app.listitems.CurrencyConverterItem;

public final class FromCurrencyPickClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CurrencyConverterItem item;

    public FromCurrencyPickClickAction(CurrencyConverterItem currencyConverterItem) {
        super(0);
        this.item = currencyConverterItem;
    }

    @Override
    public final Object invoke() {
        // The callback is read on each click, so one set after construction is used; null makes
        // the click a no-op.
        kotlin.jvm.functions.Function0<kotlin.Unit> onFromPickCurrencyClicked = item.onFromPickCurrencyClicked;
        if (onFromPickCurrencyClicked != null) {
            onFromPickCurrencyClicked.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
