/*
 * Shared, stateless account-item callback that only null-checks its argument, throwing on null.
 * DashboardItemsAdapter gives INSTANCE to its balances MenuAdapter, so those clicks have no
 * effect.
 */
package app.dashboard;

import app.listitems.AccountBalanceNavigationItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpAccountClickHandler extends Lambda<Unit> implements Function1<AccountBalanceNavigationItem, Unit> {
    public static final NoOpAccountClickHandler INSTANCE = new NoOpAccountClickHandler();

    public NoOpAccountClickHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(AccountBalanceNavigationItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
