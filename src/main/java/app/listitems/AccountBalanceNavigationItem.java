/*
 * Immutable list row for one account's balance. It always reports the ACCOUNT_BALANCE_NAVIGATION
 * view type, and its separator is always in NORMAL width mode, whatever the caller passes.
 */
package app.listitems;

import api.ItemType;
import app.ui.WidthMode;
import com.teltevo.nativeapp.data.models.constants.AccountType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class AccountBalanceNavigationItem implements ItemType {

    public final String accountId;
    public final AccountType accountType;
    public final String title;
    /**
     * Kept as a CharSequence so styled text can be shown. Unlike the other arguments it is not
     * null-checked, so it may be null.
     */
    public final CharSequence balance;
    public final WidthMode separatorLineState;

    public AccountBalanceNavigationItem(String accountId, AccountType accountType, String title, CharSequence balance) {
        // The separator mode is not a parameter. It is fixed to NORMAL here and then checked like
        // the real arguments, so that check cannot fail.
        WidthMode separatorLineState = WidthMode.NORMAL;
        // Each checkNotNullParameter call throws at once on a null argument, before any field is
        // assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountType, "accountType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(separatorLineState, "separatorLineState");

        this.accountId = accountId;
        this.accountType = accountType;
        this.title = title;
        this.balance = balance;
        this.separatorLineState = separatorLineState;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ACCOUNT_BALANCE_NAVIGATION;
    }
}
