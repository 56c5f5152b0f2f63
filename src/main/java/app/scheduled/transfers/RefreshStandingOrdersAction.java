/*
 * A callback that sends the standing order amendment again from the edit-scheduled fragment's view
 * model, passing a null first argument and false.
 */
package app.scheduled.transfers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshStandingOrdersAction extends Lambda implements Function0 {
    public final EditScheduledFragment owner;

    public RefreshStandingOrdersAction(EditScheduledFragment editScheduledFragment) {
        super(0);
        this.owner = editScheduledFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.getViewModel().amendStandingOrder(null, false);
        return Unit.INSTANCE;
    }
}
