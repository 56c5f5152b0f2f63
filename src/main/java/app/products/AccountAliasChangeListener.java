/*
 * Wraps a Kotlin one-argument callback that takes a new alias and passes it, together with the
 * account id captured at construction, to the accounts repository reached through the owning
 * fragment's view model.
 */
package app.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kept by the alias dialog until the user confirms, so owner and accountId must stay valid until
 * then.
 */
public final class AccountAliasChangeListener extends Lambda implements Function1 {
    public final AccountsFragment owner;
    public final String accountId;

    @Override
    public final Object invoke(Object value) {
        String newAlias = (String) value;
        // A null alias throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(newAlias, "newAlias");
        AccountsFragment owner = this.owner;
        int defaultIndex = AccountsFragment.DEFAULT_INDEX;
        AccountsViewModel viewModel = owner.getViewModel();
        String accountId = this.accountId;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        viewModel.accountsRepository.changeAccountAlias(accountId, newAlias);
        return Unit.INSTANCE;
    }

    public AccountAliasChangeListener(AccountsFragment owner, String accountId) {
        super(1);
        this.owner = owner;
        this.accountId = accountId;
    }
}
