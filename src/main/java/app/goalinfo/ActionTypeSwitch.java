package app.goalinfo;

import app.payment.PaymentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rf.h_2;

public final class ActionTypeSwitch extends Lambda implements Function1 {
    public static final ActionTypeSwitch INSTANCE = new ActionTypeSwitch();

    public ActionTypeSwitch() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every listed action and a null argument end in an h_2 throw; only an action not named in
        // the switch returns Unit.
        PaymentAction paymentAction = (PaymentAction) obj;
        if (paymentAction == null) {
            throw new h_2();
        }
        switch (paymentAction) {
            case TOP_UP:
                throw new h_2();
            case WITHDRAW:
                throw new h_2();
            case EDIT:
                throw new h_2();
            case DELETE:
                throw new h_2();
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
