package app.dashboard;

import app.listitems.AccountBalanceNavigationItem;

import base.UnitValue;

import functions.UnaryFunction;

import runtime.ArityLambda;
import runtime.NullChecks;

/**
 * Account click handler that does nothing beyond rejecting null, so balance rows stay inert.
 */
public final class NoOpAccountClickHandler extends ArityLambda implements UnaryFunction<AccountBalanceNavigationItem, UnitValue> {
    public static final NoOpAccountClickHandler INSTANCE = new NoOpAccountClickHandler();

    public NoOpAccountClickHandler() {
        super(1);
    }

    @Override
    public final UnitValue invoke(AccountBalanceNavigationItem it) {
        // The null check remains active, so a null item still fails here.
        NullChecks.checkParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}
