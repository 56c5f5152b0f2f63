/*
 * Wraps one Transaction as a recycler entry of type ACCOUNT_TRANSACTIONS, with a flag for whether
 * a header is shown above it.
 */
package app.dashboard.details;

import api.ItemType;
import api.Transaction;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import kotlin.jvm.internal.Intrinsics;

public final class AccountTransactionsItem implements ItemType {
    public final Transaction data;
    public final boolean showHeader;

    public AccountTransactionsItem(Transaction data, boolean showHeader) {
        // A null transaction fails here, with an exception naming the "data" parameter.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.showHeader = showHeader;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ACCOUNT_TRANSACTIONS;
    }
}
