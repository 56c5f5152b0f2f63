/*
 * List item for a transaction preview row, bundling the transaction with its amount, fee, currency
 * and status data; all fields are set once in the constructor and the view type is always the
 * transaction preview.
 */
package app.listitems;

import api.ItemType;
import api.Transaction;
import app.transaction.ui.TransactionStatusData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class TransactionPreviewItem implements ItemType {

    public final Transaction transaction;
    /**
     * Boxed Integer values, so amount and fee may be null; they are stored as given, with no
     * arithmetic applied to them here.
     */
    public final Integer amount;
    public final Integer fee;
    public final String currency;
    public final TransactionStatusData status;

    public TransactionPreviewItem(Transaction transaction, Integer amount, Integer fee, String currency, TransactionStatusData transactionStatusData) {
        this.transaction = transaction;
        this.amount = amount;
        this.fee = fee;
        this.currency = currency;
        this.status = transactionStatusData;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TRANSACTION_PREVIEW;
    }
}
