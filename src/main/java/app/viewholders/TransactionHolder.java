package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.subviews.VTBTransactionView;

import app.listitems.TransactionPreviewItem;
import app.widgets.ClickableViewHolder;

/**
 * Row showing a transaction preview.
 */
public final class TransactionHolder extends ClickableViewHolder<VTBTransactionView> {

    /**
     * Copies each item field into a view setter. A null item leaves the previous row's content in
     * place.
     */
    public final void bindTransaction(final TransactionPreviewItem item) {
        if (item != null) {
            VTBTransactionView transactionView = (VTBTransactionView) itemView;
            transactionView.setTitle(item.getTransaction().getTransactionDescription());
            transactionView.setSubtitle(item.getTransaction().getDate());
            transactionView.setAmountText(item.getTransaction().getAmountValue());
            transactionView.setIconBackgroundColor(item.getFee());
            transactionView.setIcon(item.getAmount());
            transactionView.setTransactionStatusData(item.getStatus());
            transactionView.setError(item.getCurrency());
        }
    }

    public TransactionHolder(ViewGroup parent) {
        super(new VTBTransactionView(parent.getContext(), null));
    }
}
