/*
 * One observer class serves two LiveData sources of the review fragment, chosen by the kind passed
 * to the constructor. Kind 0 takes an account and makes it the view model's source account. Any
 * other kind takes a recurring flag and switches the payment type to recurring when the flag is
 * true.
 */
package billpayment;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import app.payment.PaymentType;

import kotlin.jvm.internal.Intrinsics;

public final class AccountObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final BillPaymentReviewFragment owner;

    @Override
    public final void onChanged(Object value) {
        // A null account in kind 0 is ignored. The other branch only ever sets RECURRING: a false
        // flag leaves the current payment type as it was.
        switch (this.kind) {
            case 0: {
                BillPaymentReviewFragment fragment = this.owner;
                AccountModel account = (AccountModel)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (account != null) {
                    fragment.getViewModel().setSourceAccount(account);
                }
                break;
            }
            default: {
                BillPaymentReviewFragment fragment = this.owner;
                Boolean isRecurring = (Boolean)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isRecurring) {
                    fragment.getViewModel().setPaymentType(PaymentType.RECURRING);
                }
            }
        }
    }

    public AccountObserver(BillPaymentReviewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
