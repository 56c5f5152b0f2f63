/*
 * One-argument callback that forwards each SingleUseEvent to the view model's debt state with
 * postValue, so it may be invoked off the main thread. A null event fails the parameter check with
 * an exception.
 */
package billpayment;

import app.biometric.SingleUseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostValueAction extends Lambda implements Function1 {
    public final BillPaymentViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        SingleUseEvent it = (SingleUseEvent)value;
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.getDebtState().postValue(it);
        return Unit.INSTANCE;
    }

    public PostValueAction(BillPaymentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
