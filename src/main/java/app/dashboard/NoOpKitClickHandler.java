package app.dashboard;

import app.listitems.ProductHeaderItem;

import base.UnitValue;

import functions.UnaryFunction;

import runtime.ArityLambda;
import runtime.NullChecks;

/**
 * Click handler for product headers that only checks its argument; used where the balances list
 * needs no header action.
 */
public final class NoOpKitClickHandler extends ArityLambda implements UnaryFunction<ProductHeaderItem, UnitValue> {
    public final static NoOpKitClickHandler INSTANCE = new NoOpKitClickHandler();

    public NoOpKitClickHandler() {
        super(1);
    }

    @Override
    public final UnitValue invoke(ProductHeaderItem it) {
        // A null header still throws, even though the handler does nothing else.
        NullChecks.checkParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}
