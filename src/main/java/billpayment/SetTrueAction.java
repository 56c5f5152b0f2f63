/*
 * No-argument action that posts true to the view model's continue-enabled LiveData. postValue lets
 * it run from any thread, and the value is applied on the main thread later.
 */
package billpayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTrueAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillPaymentViewModel viewModel;

    @Override
    public final Unit invoke() {
        viewModel.getContinueEnabled().postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueAction(BillPaymentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
