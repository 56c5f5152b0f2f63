/*
 * Holds the icon URL, title, subtitle, date and status of a bill transaction as one
 * BILL_TRANSACTION_STATUS list row, with every field fixed at construction.
 */
package app.listitems;

import api.ItemType;
import app.transaction.ui.TransactionStatusData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class BillTransactionStatusItem implements ItemType {
    public final String iconUrl;
    public final TransactionStatusData status;
    public final String statusDate;
    public final String statusSubtitle;
    public final String statusTitle;

    public BillTransactionStatusItem() {
        // The no-argument form leaves all five fields null, so readers must handle missing values.
        this(null, null, null, null, null);
    }

    /**
     * Parameter order differs from field order: title, subtitle and date come before the status
     * object, which comes last.
     */
    public BillTransactionStatusItem(final String iconUrl, final String statusTitle, final String statusSubtitle, final String statusDate, final TransactionStatusData transactionStatusData) {
        this.iconUrl = iconUrl;
        this.statusTitle = statusTitle;
        this.statusSubtitle = statusSubtitle;
        this.statusDate = statusDate;
        this.status = transactionStatusData;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BILL_TRANSACTION_STATUS;
    }
}
