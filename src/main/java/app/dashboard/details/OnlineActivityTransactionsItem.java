/*
 * Wraps one Transaction as a recycler entry of type ONLINE_ACTIVITY_TRANSACTIONS.
 */
package app.dashboard.details;

import api.ItemType;
import api.Transaction;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineActivityTransactionsItem implements ItemType {
    public final Transaction data;

    public OnlineActivityTransactionsItem(Transaction data) {
        // The transaction must be non-null; a null one throws an exception naming "data".
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ONLINE_ACTIVITY_TRANSACTIONS;
    }
}
