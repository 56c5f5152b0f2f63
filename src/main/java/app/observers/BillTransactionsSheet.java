/*
 * Builds a status sheet whose extra content is a list of bill transaction items followed by action
 * buttons. The constructor only stores the status model, the list and the buttons. populateContent
 * later builds a TransactionsListView from them and hands it to addExtraContent with a background
 * drawable. It then applies the default edge margin and padding to the list and a margin to its
 * buttons container.
 */
package app.observers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.teltevo.uicomponents.subviews.NettellerButton;
import app.listitems.BillTransactionStatusItem;
import app.views.TransactionsListView;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class BillTransactionsSheet extends BaseStatusSheet {
    public final List<BillTransactionStatusItem> billTransactions;
    public final List<NettellerButton> buttons;

    public BillTransactionsSheet(
            @NonNull StatusModel statusModel,
            ArrayList<BillTransactionStatusItem> transactions,
            List<NettellerButton> buttons) {
        // No transaction is passed to the base sheet, so this sheet never carries one of its own.
        super(null, statusModel, 0.25F);
        this.billTransactions = transactions;
        this.buttons = buttons;
    }

    /**
     * {@inheritDoc}<br>
     * adds the bill transactions list and buttons
     */
    @Override
    public final void populateContent() {
        super.populateContent();
        Context context = requireContext();
        final TransactionsListView listView = new TransactionsListView(context);
        listView.setBillTransactions(billTransactions);
        listView.setButtons(buttons);

        addExtraContent(listView, R.drawable.shape_bottom_actions_view);
        ViewUtils.setMargin(listView, R.dimen.defaultEdgeMargin);
        ViewUtils.setPadding(listView, R.dimen.defaultEdgeMargin);
        ViewUtils.setMargin(listView.getButtonsContainerLinearLayout(), R.dimen.defaultEdgeMargin);
    }
}
