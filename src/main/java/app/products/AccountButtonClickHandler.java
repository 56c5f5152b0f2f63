/*
 * Routes a button press on an account row to one of two flows: showing the change-alias dialog, or
 * opening account details. The alias dialog gets an AccountAliasChangeListener bound to the same
 * fragment and account id, so confirming the dialog updates that account.
 */
package app.products;

import app.viewholders.AccountAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountButtonClickHandler extends Lambda<Unit> implements Function2<AccountAction, String, Unit> {
    public final AccountsFragment fragment;

    @Override
    public final Unit invoke(AccountAction first, String second) {
        AccountAction buttonType = (AccountAction) first;
        String accountId = (String) second;
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Only these two actions are handled; any other action falls through and returns Unit with
        // no effect.
        switch (buttonType) {
            case CHANGE_ALIAS:
                ((ui.common.BaseActivity) this.fragment.requireActivity()).showChangeAliasDialog(
                        new AccountAliasChangeListener(this.fragment, accountId));
                break;
            case VIEW_DETAILS:
                AccountsFragment fragment = this.fragment;
                int defaultIndex = AccountsFragment.DEFAULT_INDEX;
                // Passes 1 as the first argument, where OpenAccountHandler passes 0 for the same
                // account id.
                fragment.openAccountDetails(1, accountId);
                break;
        }
        return Unit.INSTANCE;
    }

    public AccountButtonClickHandler(AccountsFragment accountsFragment) {
        super(2);
        this.fragment = accountsFragment;
    }
}
