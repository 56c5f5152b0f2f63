/*
 * Wraps a one-argument callback that takes an account id and opens its details in the accounts
 * fragment, passing 0 as the first argument, where the button handler passes 1 for its details
 * action. A null account id throws before the fragment is called.
 */
package app.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAccountHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AccountsFragment fragment;

    @Override
    public final Unit invoke(String value) {
        String accountId = (String) value;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        AccountsFragment fragment = this.fragment;
        int defaultIndex = AccountsFragment.DEFAULT_INDEX;
        fragment.openAccountDetails(0, accountId);
        return Unit.INSTANCE;
    }

    public OpenAccountHandler(AccountsFragment accountsFragment) {
        super(1);
        this.fragment = accountsFragment;
    }
}
