/*
 * Connects the pull gesture on the given binding to a reload of the pending transactions through
 * the fragment's view model.
 */
package app.events;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.AccountBinding2;
import app.pending.PendingTransactionsFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PendingTransactionsFragment fragment;
    private final AccountBinding2 binding;

    public RefreshListener(PendingTransactionsFragment fragment, AccountBinding2 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh() {
        // The progress layout shows the reload, so the pull spinner is put away at once.
        binding.swipeRefresh.setRefreshing(false);
        // The view model is reached through the fragment on each pull, so the listener holds no
        // view model of its own.
        fragment.getViewModel().fetchPendingTransactions();
    }
}
