/*
 * Calls submitAuthorization on the fragment's view model with null and false. The OTP-load action
 * makes the same call with true, so the second argument separates the two paths.
 */
package app.pending;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPendingAction extends Lambda<Unit> implements Function0<Unit> {
    public final PendingTransactionsFragment fragment;

    public RefreshPendingAction(PendingTransactionsFragment pendingTransactionsFragment) {
        super(0);
        this.fragment = pendingTransactionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PendingTransactionsFragment pendingTransactionsFragment = this.fragment;
        int i = PendingTransactionsFragment.NO_VALUE;
        PendingTransactionsViewModel viewModel = pendingTransactionsFragment.getViewModel();
        int i2 = PendingTransactionsViewModel.DEFAULT_VALUE;
        viewModel.submitAuthorization(null, false);
        return Unit.INSTANCE;
    }
}
