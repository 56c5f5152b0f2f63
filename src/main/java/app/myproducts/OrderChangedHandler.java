/*
 * Two-argument callback that receives a from and a to position and passes them, with the view
 * model's filteredAccounts list, to CommonUtilsKt.swapItems, so that list follows a moved row.
 */
package app.myproducts;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import utils.CommonUtilsKt;

public final class OrderChangedHandler extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final MyProductsFragment owner;

    public OrderChangedHandler(MyProductsFragment myProductsFragment) {
        super(2);
        this.owner = myProductsFragment;
    }

    @Override
    public final Unit invoke(Integer obj, Integer obj2) {
        int intValue = obj.intValue();
        int intValue2 = obj2.intValue();
        MyProductsFragment myProductsFragment = this.owner;
        // Both positions are unboxed first, so a null Integer throws before the list is touched.
        CommonUtilsKt.swapItems(myProductsFragment.getViewModel().filteredAccounts, intValue, intValue2);
        return Unit.INSTANCE;
    }
}
