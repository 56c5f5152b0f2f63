/*
 * Observer for DebtInputFragment serving two sources chosen by kind. Kind 0 takes an item list and
 * loads it into the fragment's adapter; any other kind takes a Boolean and, when it is true, moves
 * the view model to the ONCE_OFF_CONFIRM step.
 */
package billpayment;

import androidx.lifecycle.Observer;
import app.payment.BillPaymentStep;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaymentStepObserver implements Observer {
    public final int kind;
    public final DebtInputFragment fragment;

    public PaymentStepObserver(DebtInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                DebtInputFragment this$0 = this.fragment;
                ArrayList it = (ArrayList) obj;
                int i = DebtInputFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null list leaves the adapter's current items in place.
                if (it != null) {
                    this$0.adapter.setItems2(it);
                }
                return;
            }
            default: {
                DebtInputFragment this$0 = this.fragment;
                Boolean isConfirmation = (Boolean) obj;
                int i = DebtInputFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(isConfirmation, "isConfirmation");
                // False leaves the step unchanged.
                if (isConfirmation) {
                    this$0.getViewModel().setStep(BillPaymentStep.ONCE_OFF_CONFIRM);
                }
                return;
            }
        }
    }
}
