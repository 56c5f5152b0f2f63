/*
 * Wraps one scheduled transaction as a TRANSACTION_SEPARATED list row, together with a separator
 * position that starts as MIDDLE and is changed through setPosition.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView;
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class TransactionSeparatedItem implements ItemType, PositionAware {
    public final ScheduledTransactionModel transaction;
    public BaseSeparatorView.SeparatorPosition position;

    public TransactionSeparatedItem(final ScheduledTransactionModel scheduledTransactionModel) {
        this.position = BaseSeparatorView.SeparatorPosition.MIDDLE;
        this.transaction = scheduledTransactionModel;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the transaction object but keeps
        // its own position.
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TRANSACTION_SEPARATED;
    }

    @Override
    public void setPosition(BaseSeparatorView.SeparatorPosition position) {
        this.position = position;
    }
}
