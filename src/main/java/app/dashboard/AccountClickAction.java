/*
 * Click callback for one row of AccountsAdapter. When invoked, it looks up the account at the
 * stored position in the adapter's current list and passes it to the adapter's onAccountClick.
 */
package app.dashboard;

import kotlin.Unit;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountsAdapter adapter;

    public final int position;

    public AccountClickAction(AccountsAdapter accountsAdapter, int position) {
        super(0);
        this.adapter = accountsAdapter;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        AccountsAdapter accountsAdapter = this.adapter;
        Function1<AccountModel, Unit> onAccountClick = accountsAdapter.onAccountClick;
        // The list is read at click time using the bind-time position. A null entry makes the
        // check below throw before the callback runs.
        AccountModel item = accountsAdapter.accounts.get(this.position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        onAccountClick.invoke(item);
        return Unit.INSTANCE;
    }
}
