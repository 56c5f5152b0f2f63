/*
 * Wraps a holder and one account as a no-argument Kotlin callback that reports that account to the
 * holder's onAccountSelected callback.
 */
package app.viewholders;

import com.teltevo.nativeapp.data.models.response.AccountModel;

public final class AccountClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final AccountViewHolder2 holder;
    public final AccountModel account;

    public AccountClickAction(AccountViewHolder2 accountViewHolder2, AccountModel accountModel) {
        super(0);
        holder = accountViewHolder2;
        account = accountModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The callback is read at click time, so a later assignment still counts; null means the
        // click is ignored.
        kotlin.jvm.functions.Function1 onAccountSelected = holder.onAccountSelected;
        if (onAccountSelected != null) {
            onAccountSelected.invoke(this.account);
        }
        return kotlin.Unit.INSTANCE;
    }
}
