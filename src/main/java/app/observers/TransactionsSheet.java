package app.observers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.teltevo.uicomponents.subviews.NettellerButton;
import app.listitems.TransactionPreviewItem;
import app.views.TransactionsListView;

import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link BaseStatusSheet} with list of transactions and dynamic buttons.
 *
 * @param statusModel data for the status
 * @param transactions list of {@link TransactionPreviewItem}
 * @param buttons list of {@link NettellerButton}
 */
public final class TransactionsSheet extends BaseStatusSheet {
    /**
     * Stored by reference; the list view receives the same instance when populated.
     */
    public final List<TransactionPreviewItem> transactions;
    public final List<NettellerButton> buttons;

    public TransactionsSheet(
            @NonNull StatusModel statusModel,
            ArrayList<TransactionPreviewItem> transactions,
            List<NettellerButton> buttons) {
        // Uses 0.1 where the other sheets use 0.25, and keeps no transaction, so the details click
        // is a no-op.
        super(null, statusModel, 0.1F);
        this.transactions = transactions;
        this.buttons = buttons;
    }

    /**
     * {@inheritDoc}<br>
     * adds the transactions list and buttons
     */
    @Override
    public final void populateContent() {
        super.populateContent();
        Context context = requireContext();
        final TransactionsListView listView = new TransactionsListView(context);
        listView.setTransactions(transactions);
        listView.setButtons(buttons);

        // Same bottom actions background as the other list sheets, keeping them visually
        // consistent.
        addExtraContent(listView, R.drawable.shape_bottom_actions_view);
    }
}
