/*
 * Shows either transaction previews or bill transaction statuses in the base view's RecyclerView
 * through one shared adapter. Each setter stores its list and hands it to the adapter, so
 * whichever setter runs last decides what is displayed. The adapter binds each row according to
 * its holder type.
 */
package app.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.subviews.VTBTransactionView;
import com.teltevo.vtbarmenia.R;

import java.util.List;

import action.BottomTransactionsView;
import app.list.BaseItemAdapter;
import app.listitems.BillTransactionStatusItem;
import app.listitems.TransactionPreviewItem;
import app.viewholders.PlainPdViewHolder;
import app.viewholders.TransactionHolder;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsListView extends BottomTransactionsView {

    public List<TransactionPreviewItem> transactions;

    public List<BillTransactionStatusItem> billTransactions;

    public final TransactionsAdapter adapter;

    public TransactionsListView(Context context) {
        super(context);
        // Both lists start as Kotlin's shared immutable empty list, so the getters never return
        // null before a setter runs.
        EmptyList emptyList = EmptyList.INSTANCE;
        transactions = emptyList;
        billTransactions = emptyList;
        TransactionsAdapter adapter2 = new TransactionsAdapter();
        adapter = adapter2;
        // The adapter is created once, final, and attached here; later changes go through setItems
        // rather than through a new adapter.
        getRecyclerView().setAdapter(adapter2);
    }

    public final TransactionsAdapter getAdapter() {
        return adapter;
    }

    public final List<BillTransactionStatusItem> getBillTransactions() {
        return billTransactions;
    }

    public final List<TransactionPreviewItem> getTransactions() {
        return transactions;
    }

    /**
     * Rejects null with an exception. It replaces the adapter's items, so transaction previews set
     * earlier disappear from view although the transactions field still holds them.
     */
    public final void setBillTransactions(List<BillTransactionStatusItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        billTransactions = value;
        adapter.setItems(value);
    }

    /**
     * Mirrors setBillTransactions: it takes over the adapter, while the billTransactions field
     * keeps its previous list.
     */
    public final void setTransactions(List<TransactionPreviewItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        transactions = value;
        adapter.setItems(value);
    }

    /**
     * Binds rows from the inherited items list. The holder's class decides how the item at a
     * position is cast, so each position's item must match its holder type or the cast throws.
     */
    public static final class TransactionsAdapter extends BaseItemAdapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (holder instanceof TransactionHolder) {
                // A transaction holder expects a TransactionPreviewItem at this position.
                TransactionPreviewItem transactionPreviewItem = (TransactionPreviewItem) items.get(position);
                TransactionHolder transactionHolder = (TransactionHolder) holder;
                // Binds first, then sets the dynamic icon colors, so these colors are applied on
                // every bind, including recycled rows. They are passed as color resource IDs.
                transactionHolder.bindTransaction(transactionPreviewItem);
                ((VTBTransactionView) transactionHolder.itemView).setDynamicIconDrawableColor(R.color.colorWhite);
                ((VTBTransactionView) transactionHolder.itemView).setDynamicIconStrokeColor(R.color.colorAzureBlue);
            } else if (holder instanceof PlainPdViewHolder) {
                Object obj2 = items.get(position);
                // A null item leaves the recycled row's earlier content in place.
                if (obj2 != null) {
                    BillTransactionStatusItem billTransactionStatusItem = (BillTransactionStatusItem) obj2;
                    ((BillTransactionStatusView) ((PlainPdViewHolder) holder).itemView).setTitle(billTransactionStatusItem.statusTitle);
                    ((BillTransactionStatusView) ((PlainPdViewHolder) holder).itemView).setSubtitle(billTransactionStatusItem.statusSubtitle);
                    ((BillTransactionStatusView) ((PlainPdViewHolder) holder).itemView).setAmountText((CharSequence) null);
                    PlainPdViewHolder plainPdViewHolder = (PlainPdViewHolder) holder;
                    // A null iconUrl becomes an empty string. The pair always carries
                    // R.drawable.ic_transfers as its second element.
                    String iconUrl = billTransactionStatusItem.iconUrl;
                    ((BillTransactionStatusView) plainPdViewHolder.itemView).setIconUrl(new Pair<>(iconUrl == null ? "" : iconUrl, Integer.valueOf(R.drawable.ic_transfers)));
                    ((BillTransactionStatusView) plainPdViewHolder.itemView).setTransactionStatusData(billTransactionStatusItem.status);
                    ((BillTransactionStatusView) plainPdViewHolder.itemView).setError(billTransactionStatusItem.statusDate);
                }
            }
        }
    }
}
