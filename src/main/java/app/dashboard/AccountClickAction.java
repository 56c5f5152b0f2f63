package app.dashboard;

import base.UnitValue;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import functions.NullaryFunction;
import functions.UnaryFunction;

import runtime.ArityLambda;
import runtime.NullChecks;

/**
 * Deferred account click; the position is resolved at click time against the adapter's current
 * accounts.
 */
public final class AccountClickAction extends ArityLambda implements NullaryFunction<UnitValue> {
    public final AccountsAdapter adapter;

    public final int position;

    public AccountClickAction(AccountsAdapter accountsAdapter, int position) {
        super(0);
        this.adapter = accountsAdapter;
        this.position = position;
    }

    @Override
    public final UnitValue invoke() {
        AccountsAdapter accountsAdapter = this.adapter;
        UnaryFunction<AccountModel, UnitValue> onAccountClick = accountsAdapter.onAccountClick;
        // A null entry fails the check and an out-of-range position throws, so the callback never
        // gets null.
        AccountModel item = accountsAdapter.accounts.get(this.position);
        NullChecks.checkExpression(item, "items[position]");
        onAccountClick.invoke(item);
        return UnitValue.INSTANCE;
    }
}
