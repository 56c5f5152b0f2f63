package billpayment;

import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads templates, then closes the activity only if a template was being edited (the view
 * model's isDebtChecked). Otherwise the flow stays open.
 */
public final class FinishIfDoneAction extends Lambda implements Function0 {
    public final BillPaymentActivity activity;

    public FinishIfDoneAction(BillPaymentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    /* Unit invoke */
    public final Object invoke() {
        String str2 = BillPaymentActivity.TAG;
        this.activity.getViewModel().getTemplatesRepository().getTemplates();
        if (this.activity.getViewModel().isDebtChecked()) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
