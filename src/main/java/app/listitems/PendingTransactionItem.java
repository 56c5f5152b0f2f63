/*
 * A row for one pending transaction together with the StatusType held as buttonsStatus. Both
 * values are required, so the constructor throws on null. Both are final, so a status change means
 * building a new item rather than editing this one.
 */
package app.listitems;

import api.ItemType;
import app.transaction.ui.StatusType;
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTransactionItem implements ItemType {
    public final PendingTransactionModel transaction;
    public final StatusType buttonsStatus;
    public PendingTransactionItem(PendingTransactionModel pendingTransactionModel, StatusType statusType) {
        Intrinsics.checkNotNullParameter(pendingTransactionModel, "data");
        Intrinsics.checkNotNullParameter(statusType, "buttonsStatus");
        this.transaction = pendingTransactionModel;
        this.buttonsStatus = statusType;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.PENDING_TRANSACTION;
    }
}
