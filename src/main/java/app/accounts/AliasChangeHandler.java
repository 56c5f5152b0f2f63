/*
 * Receives the alias typed in the change-alias dialog, saves it through the repository for the
 * fragment's account, drops the cached details LiveData and asks the view model to load the
 * details again.
 */
package app.accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AliasChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AccountDetailsFragment fragment;

    public AliasChangeHandler(AccountDetailsFragment account_details_fragment) {
        super(1);
        this.fragment = account_details_fragment;
    }

    public final Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "newAlias");
        AccountDetailsFragment account_details_fragment = this.fragment;
        String tag = AccountDetailsFragment.TAG;
        AccountDetailsViewModel viewModel = account_details_fragment.getViewModel();
        String accountId = this.fragment.accountId;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        viewModel.accountsRepository.changeAccountAlias(accountId, str);
        // Cleared before the reload is requested, so the old details are dropped before fresh ones
        // are fetched.
        viewModel.accountsRepository.clearAccountDetailsLiveData();
        viewModel.loadAccountDetails(accountId);
        // Marks the details as changed, so the account's details page reloads them once too.
        viewModel.setDetailsChanged(true);
        return Unit.INSTANCE;
    }
}
