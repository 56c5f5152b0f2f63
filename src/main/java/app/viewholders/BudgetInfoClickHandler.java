/*
 * Zero-argument function object that forwards to the owning BicViewHolder's onPrimaryClicked
 * callback. It reads the field at each call, so a callback set after construction is used and a
 * null one is skipped.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BudgetInfoClickHandler extends Lambda implements Function0 {
    public final BicViewHolder owner;

    public BudgetInfoClickHandler(BicViewHolder bicViewHolder) {
        super(0);
        this.owner = bicViewHolder;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.owner.onPrimaryClicked;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
