/*
 * A one-argument function object that forwards a SingleUseEvent into the view model's debt state
 * LiveData.
 */
package billpayment;

import app.biometric.SingleUseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the server's save-template message to the bill payment screen, which shows it once.
 */
public final class SaveTemplateCallback extends Lambda<Unit> implements Function1<SingleUseEvent<String>, Unit> {
    public final BillPaymentViewModel viewModel;

    public SaveTemplateCallback(BillPaymentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(SingleUseEvent<String> event) {
        // postValue may be called from any thread and delivers on the main thread. If several
        // posts arrive before delivery, only the last one is seen.
        viewModel.getDebtState().postValue(event);
        return Unit.INSTANCE;
    }
}
