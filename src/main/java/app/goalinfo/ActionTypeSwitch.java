/*
 * A stateless one-argument Kotlin function over PaymentAction, shared through the single INSTANCE.
 */
package app.goalinfo;

import app.payment.PaymentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

public final class ActionTypeSwitch extends Lambda implements Function1 {
    public static final ActionTypeSwitch INSTANCE = new ActionTypeSwitch();

    public ActionTypeSwitch() {
        // super(1) records an arity of one for Kotlin's function handling.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every listed action and a null argument end in an NoWhenBranchMatchedException throw; only an action not named in
        // the switch returns Unit.
        PaymentAction paymentAction = (PaymentAction) obj;
        // The cast runs first, so an argument that is not a PaymentAction throws
        // ClassCastException before this check. The check must come before the switch because
        // switching on a null enum throws NullPointerException.
        if (paymentAction == null) {
            throw new NoWhenBranchMatchedException();
        }
        switch (paymentAction) {
            case TOP_UP:
                throw new NoWhenBranchMatchedException();
            case WITHDRAW:
                throw new NoWhenBranchMatchedException();
            case EDIT:
                throw new NoWhenBranchMatchedException();
            case DELETE:
                throw new NoWhenBranchMatchedException();
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
