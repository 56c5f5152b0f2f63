/*
 * Opens FilterTransactionsActivity when the account history page's filter button is tapped;
 * AccountHistoryFragment installs this as the filter view's click action.
 */
package app.accounts;

import android.content.Intent;

import com.teltevo.nativeapp.filters.account_history.FilterTransactionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFiltersAction extends Lambda implements Function0 {
    public final AccountHistoryFragment this$0;

    public OpenFiltersAction(AccountHistoryFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        AccountHistoryFragment accountHistoryFragment = this.this$0;
        // requireActivity and requireContext throw if the fragment is detached when the tap
        // arrives.
        accountHistoryFragment.requireActivity().startActivity(new Intent(accountHistoryFragment.requireContext(), FilterTransactionsActivity.class));
        return Unit.INSTANCE;
    }
}
