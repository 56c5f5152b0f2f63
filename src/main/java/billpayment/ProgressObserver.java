/*
 * Observer for the review fragment with two roles, chosen by kind. Kind 0 redraws all rows and
 * clears the confirm-enabled value when it receives true. Any other kind copies a busy flag onto
 * the fragment, disabling both buttons and showing the progress layout while the flag is true.
 */
package billpayment;

import android.view.View;

import app.binding.RecyclerButtonsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final BillPaymentReviewFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                BillPaymentReviewFragment fragment = this.owner;
                Boolean it = (Boolean)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual lets a null value count as not true instead of throwing.
                if (Intrinsics.areEqual(it, true)) {
                    fragment.adapter.notifyDataSetChanged();
                    fragment.getViewModel().getConfirmEnabled().setValue(null);
                }
                break;
            }
            default: {
                BillPaymentReviewFragment fragment = this.owner;
                Boolean it = (Boolean)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Stored on the fragment before the views change; a null value already threw at
                // the check above.
                fragment.ready = it.booleanValue();
                RecyclerButtonsBinding binding = (RecyclerButtonsBinding)fragment.binding;
                // The binding is read again before each use and must be non-null, so this branch
                // can only fire while the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                binding.negativeButton.setEnabled(!fragment.ready);
                binding = (RecyclerButtonsBinding)fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.positiveButton.setEnabled(!fragment.ready);
                binding = (RecyclerButtonsBinding)fragment.binding;
                Intrinsics.checkNotNull(binding);
                View progressBarLayout = binding.progressBarLayout;
                Intrinsics.checkNotNullExpressionValue(progressBarLayout, "binding.progressBarLayout");
                // 0 is View.VISIBLE and 8 is View.GONE: true shows the progress layout, and false
                // removes it from the layout.
                progressBarLayout.setVisibility((int)(fragment.ready ? 0 : 8));
            }
        }
    }

    public ProgressObserver(BillPaymentReviewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
