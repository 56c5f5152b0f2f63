/*
 * Observer for the review fragment with two roles, chosen by kind. Kind 0 puts the company name in
 * the toolbar of the hosting BillPaymentActivity. Any other kind redraws every row when its error
 * flag is true.
 */
package billpayment;

import androidx.fragment.app.Fragment;

import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final BillPaymentReviewFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.owner;
                String companyName = (String)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is not attached, and the cast needs the
                // host to be a BillPaymentActivity.
                BillPaymentActivity activity = (BillPaymentActivity)fragment.requireActivity();
                // A null name throws here before the toolbar is touched.
                Intrinsics.checkNotNullExpressionValue(companyName, "companyName");
                activity.setToolbarTitle(companyName);
                break;
            }
            default: {
                BillPaymentReviewFragment fragment = this.owner;
                Boolean hasError = (Boolean)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasError, "hasError");
                if (hasError) {
                    // Redraws all rows at once; a false flag leaves them as they are.
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public CompanyObserver(BillPaymentReviewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
