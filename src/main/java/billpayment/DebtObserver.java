/*
 * Observer for the review fragment with two roles, chosen by kind. Kind 0 switches the flow to the
 * once-off input step with debt when its flag is true. Any other kind refreshes the exchange-rate
 * row in the adapter with the model it receives.
 */
package billpayment;

import app.listitems.TransferExchangeRateItem;
import app.payment.BillPaymentStep;

import kotlin.jvm.internal.Intrinsics;

public final class DebtObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final BillPaymentReviewFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                BillPaymentReviewFragment fragment = this.owner;
                Boolean hasDebt = (Boolean)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null flag throws here, and a false flag leaves the step unchanged.
                Intrinsics.checkNotNullExpressionValue(hasDebt, "hasDebt");
                if (hasDebt) {
                    fragment.getViewModel().setStep(BillPaymentStep.ONCE_OFF_INPUT_HAS_DEBT);
                }
            break;
            }
            default: {
                BillPaymentReviewFragment fragment = this.owner;
                TransferExchangeRateItem model = (TransferExchangeRateItem)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BillPaymentAdapter adapter = fragment.adapter;
                // A null model throws before the adapter is called.
                Intrinsics.checkNotNullExpressionValue(model, "model");
                adapter.refreshItem(model);
            }
        }
    }

    public DebtObserver(BillPaymentReviewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
