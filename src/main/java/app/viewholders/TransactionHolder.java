/*
 * Wraps a VTBTransactionView created from the parent's context and fills it from a
 * TransactionPreviewItem in bindTransaction.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.subviews.VTBTransactionView;

import app.listitems.TransactionPreviewItem;
import app.widgets.ClickableViewHolder;

public final class TransactionHolder extends ClickableViewHolder<VTBTransactionView> {

    /**
     * A null item skips binding and leaves the earlier content; otherwise the title, date and
     * amount come from the item's transaction.
     */
    public final void bindTransaction(final TransactionPreviewItem item) {
        if (item != null) {
            VTBTransactionView transactionView = (VTBTransactionView) itemView;
            transactionView.setTitle(item.transaction.getTransactionDescription());
            transactionView.setSubtitle(item.transaction.getDate());
            transactionView.setAmountText(item.transaction.getAmountValue());
            // The icon background, icon, status and error come from the item's fee, amount, status
            // and currency fields, in that order.
            transactionView.setIconBackgroundColor(item.fee);
            transactionView.setIcon(item.amount);
            transactionView.setTransactionStatusData(item.status);
            transactionView.setError(item.currency);
        }
    }

    public TransactionHolder(ViewGroup parent) {
        super(new VTBTransactionView(parent.getContext(), null));
    }
}
