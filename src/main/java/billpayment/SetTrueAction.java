package billpayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Enables the continue button.
 */
public final class SetTrueAction extends Lambda implements Function0 {
    public final BillPaymentViewModel viewModel;

    @Override
    public final Object invoke() {
        // k is called here, while other places in this package call j on their live values.
        viewModel.getContinueEnabled().k(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueAction(BillPaymentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
