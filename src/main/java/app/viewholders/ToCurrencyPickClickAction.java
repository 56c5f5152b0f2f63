package app.viewholders;

import app.listitems.CurrencyConverterItem;

/**
 * Click action that runs the item's to-currency callback; a null callback means nothing happens.
 */
public final class ToCurrencyPickClickAction extends dg.k_2 implements cg.a_2 {

    public final CurrencyConverterItem item;

    public ToCurrencyPickClickAction(CurrencyConverterItem currencyConverterItem) {
        super(0);
        this.item = currencyConverterItem;
    }

    @Override
    public final Object invoke() {
        cg.a_2<rf.o_2> onToPickCurrencyClicked = item.onToPickCurrencyClicked;
        if (onToPickCurrencyClicked != null) {
            onToPickCurrencyClicked.invoke();
        }
        return rf.o_2.a;
    }
}
