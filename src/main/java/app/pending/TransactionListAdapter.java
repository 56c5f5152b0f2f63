/*
 * Binds list rows in one of five layouts. The viewType fixed at construction picks the layout, not
 * the item at each position: 0 gives transaction previews, 1 account share rows, 2 loan
 * installment rows, 3 multiple-details rows, and any other value exchange-rate rows. Each branch
 * binds only when the holder has the expected class and leaves any other holder untouched. Because
 * each branch casts currentList[position] to its own item type, an adapter must be given only
 * items of the type its viewType expects.
 */
package app.pending;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.subviews.VTBTransactionView;
import com.teltevo.vtbarmenia.R;

import api.ItemType;

import app.accounts.ui.BranchClickListener;
import app.dashboard.details.AccountDetailItem;
import app.list.BaseItemAdapter;
import app.listitems.ExchangeRateItem;
import app.listitems.LoanInstallmentSeparatedItem;
import app.listitems.MultipleDetailsItem;
import app.listitems.TransactionPreviewItem;
import app.ui.subviews.LoanInstallmentInfoSubview;
import app.viewholders.BareViewHolder;
import app.viewholders.EdgeMarginViewHolder2;
import app.viewholders.PlainViewHolder3;
import app.viewholders.ShareLinkViewHolder;
import app.viewholders.TransactionHolder;
import app.views.DetailListView;
import app.views.ExchangeRateView;
import app.views.ShareItemView;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionListAdapter extends BaseItemAdapter {
    /**
     * The no-argument constructor uses this value, which is 0, so that constructor selects the
     * transaction-preview branch.
     */
    public static final int VIEW_TYPE_DEFAULT;
    /**
     * Fixed per instance and applied to every position; putting mixed item types in one adapter
     * leads to ClassCastException when rows are bound.
     */
    public final int viewType;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch (this.viewType) {
            case 0: {
                Object current = this.currentList.get(position);
                // Cases 0, 2 and 3 reject a null item with NullPointerException. Case 1 skips a
                // null item instead, and the default case passes it through.
                Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
                ItemType itemType = (ItemType) current;
                if (holder instanceof TransactionHolder) {
                    TransactionHolder transactionHolder = (TransactionHolder) holder;
                    // After the transaction is bound, its dynamic icon is recoloured: colorWhite
                    // for the drawable and colorAzureBlue for the stroke.
                    transactionHolder.bindTransaction((TransactionPreviewItem) itemType);
                    ((VTBTransactionView) transactionHolder.itemView).setDynamicIconDrawableColor(R.color.colorWhite);
                    ((VTBTransactionView) transactionHolder.itemView).setDynamicIconStrokeColor(R.color.colorAzureBlue);
                }
                break;
            }
            case 1:
                if (holder instanceof ShareLinkViewHolder) {
                    AccountDetailItem it = (AccountDetailItem) this.currentList.get(position);
                    if (it != null) {
                        ((ShareItemView) holder.itemView).setAccountDetailData(it.account);
                    }
                }
                break;
            case 2: {
                Object current = this.currentList.get(position);
                Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
                ItemType itemType = (ItemType) current;
                if (holder instanceof PlainViewHolder3) {
                    LoanInstallmentSeparatedItem item = (LoanInstallmentSeparatedItem) itemType;
                    ((LoanInstallmentInfoSubview) holder.itemView).setViewPosition(item.position);
                    ((LoanInstallmentInfoSubview) holder.itemView).getInfoView().setData(item.installment);
                    ((LoanInstallmentInfoSubview) holder.itemView).setOnClickListener(new BranchClickListener(3, this, itemType));
                }
                break;
            }
            case 3: {
                Object current = this.currentList.get(position);
                Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
                ItemType itemType = (ItemType) current;
                if (holder instanceof EdgeMarginViewHolder2) {
                    MultipleDetailsItem detailsItem = (MultipleDetailsItem) itemType;
                    ((DetailListView) holder.itemView).setData(detailsItem);
                    ((DetailListView) holder.itemView).setBackgroundColor(Integer.valueOf(R.color.colorGrayTooLight));
                }
                break;
            }
            // This covers every viewType other than 0 to 3, including negative values.
            default:
                if (holder instanceof BareViewHolder) {
                    ExchangeRateItem rateItem = (ExchangeRateItem) this.currentList.get(position);
                    ((ExchangeRateView) holder.itemView).setExchangeRateData(rateItem);
                }
        }

    }

    static {
        // Assigned in the static block, so the value is a runtime constant rather than one inlined
        // at compile time.
        VIEW_TYPE_DEFAULT = 0;
    }

    public TransactionListAdapter() {
        this(VIEW_TYPE_DEFAULT);
    }

    public TransactionListAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }
}
