/*
 * Shared, stateless callback taking a ProductHeaderItem that only null-checks it.
 * DashboardItemsAdapter passes INSTANCE to its balances MenuAdapter, so those header clicks do
 * nothing.
 */
package app.dashboard;

import app.listitems.ProductHeaderItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpKitClickHandler extends Lambda<Unit> implements Function1<ProductHeaderItem, Unit> {
    public final static NoOpKitClickHandler INSTANCE = new NoOpKitClickHandler();

    public NoOpKitClickHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(ProductHeaderItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
