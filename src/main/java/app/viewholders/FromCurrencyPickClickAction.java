package app.viewholders;

import app.listitems.CurrencyConverterItem;

/**
 * Click action that runs the item's from-currency callback; a null callback means nothing happens.
 */
public final class FromCurrencyPickClickAction extends dg.k_2 implements cg.a_2 {

    public final CurrencyConverterItem item;

    public FromCurrencyPickClickAction(CurrencyConverterItem currencyConverterItem) {
        super(0);
        this.item = currencyConverterItem;
    }

    @Override
    public final Object invoke() {
        cg.a_2<rf.o_2> onFromPickCurrencyClicked = item.onFromPickCurrencyClicked;
        if (onFromPickCurrencyClicked != null) {
            onFromPickCurrencyClicked.invoke();
        }
        return rf.o_2.a;
    }
}
