/*
 * Applies the customer choice made in the filter dialog to the session and reloads the dashboard
 * data. The tapped adapter row becomes either the session's full customer set (the "ALL" row) or a
 * one-element set. That set replaces the session's active customers. The accounts repository is
 * then notified, and the view model reloads the dashboard, the displayed name and the user
 * details.
 */
package actions;

import android.content.DialogInterface;

import com.teltevo.nativeapp.data.models.response.BankCustomer;
import com.teltevo.nativeapp.repositories.AccountsRepository;

import kotlin.jvm.internal.Intrinsics;

import app.home2.DashboardViewModel;
import app.home2.RefreshUserDetailsAction;

import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.session.AccountsRepositoryFactory;
import app.session.SessionManager;

public final class BankCustomerFilterListener implements DialogInterface.OnClickListener {
    public final ActionsFragment.BankCustomerAdapter adapter;
    public final ActionsFragment owner;

    public BankCustomerFilterListener(ActionsFragment.BankCustomerAdapter bankCustomerAdapter, ActionsFragment actionsFragment) {
        this.adapter = bankCustomerAdapter;
        this.owner = actionsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Set<BankCustomer> set;
        ActionsFragment.BankCustomerAdapter bankCustomerAdapter = this.adapter;
        ActionsFragment actionsFragment = this.owner;
        int defaultValue = ActionsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(bankCustomerAdapter, "$it");
        Intrinsics.checkNotNullParameter(actionsFragment, "this$0");
        // The position indexes the adapter that MenuActionHandler fills, so position 0 is its
        // "ALL" row and later positions are the real customers.
        BankCustomer bankCustomer = (BankCustomer) bankCustomerAdapter.getItem(i);
        if (bankCustomer != null) {
            SessionManager sessionManager = SessionManager.instance;
            if (sessionManager == null) {
                throw new IllegalStateException("Must call init() method in your application".toString());
            }
            // The "ALL" entry selects every customer known to the session
            if (Intrinsics.areEqual(bankCustomer.getId(), "ALL")) {
                SessionManager currentSession = SessionManager.instance;
                if (currentSession == null) {
                    throw new IllegalStateException("Must call init() method in your application".toString());
                }
                set = currentSession.allcustomers;
            } else {
                // Any other row narrows the session to just that one customer.
                set = kotlin.collections.SetsKt.setOf(bankCustomer);
            }
            Intrinsics.checkNotNullParameter(set, "customers");
            // The session customers must be replaced before the refreshes below, because they run
            // against the new selection.
            sessionManager.customers = set;
            ((AccountsRepository) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountsRepositoryFactory(sessionManager)).getValue()).onBankCustomerChanged();
            // Passing true forces the dashboard request rather than reusing a cached result.
            actionsFragment.getViewModel().userRepository.getDashboard(true, null);
            actionsFragment.getViewModel().updateSelectedName();
            DashboardViewModel viewModel = actionsFragment.getViewModel();
            // The callback action keeps the view model so it can receive the refreshed details.
            viewModel.userRepository.getAndUpdateUserDetails(new RefreshUserDetailsAction(viewModel));
        }
    }
}
