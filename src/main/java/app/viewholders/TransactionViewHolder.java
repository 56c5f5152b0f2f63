/*
 * Inflates the same swipeable transaction layout as the other transaction holder and fills its
 * transaction view from a bound AccountTransactionsItem. Taps on the revealed buttons become a
 * PaybackCategory choice, which goes to onTypeSelected. bind must run before a button tap for
 * onTypeSelected to receive a transaction. onClick is handed out as the swipe-closed callback. For
 * history records, bind also shows a from or to account line whose visibility follows the item's
 * showHeader flag.
 */
package app.viewholders;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel;
import com.teltevo.nativeapp.subviews.VTBTransactionView;
import com.teltevo.vtbarmenia.R;

import java.util.Locale;

import api.Transaction;
import app.dashboard.details.AccountTransactionsItem;
import utils.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class TransactionViewHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {

    public static final String TAG = Reflection.getOrCreateKotlinClass(TransactionViewHolder.class).getSimpleName();

    /**
     * Set by bind, including to null, so a later button tap sees whatever item was last bound.
     */
    public AccountTransactionsItem transaction;

    public Function2<? super PaybackCategory, ? super Transaction, Unit> onTypeSelected;

    public Function0<Unit> onClick;

    public TransactionViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_account_transaction_swipe_holder, parent, false));
    }

    @Override
    public final SwipeLayout getSwipeLayout() {
        View view = itemView.findViewById(R.id.swipeLayout);
        return (SwipeLayout) view;
    }

    @Override
    public final void prepareButtons() {}

    @Override
    public final void onButtonClicked(int tag) {
        AccountTransactionsItem item = this.transaction;
        Transaction transaction = item != null ? item.data : null;
        if (transaction == null) {
            Log.e(TAG, "Transaction is null!");
            return;
        }

        Function2<? super PaybackCategory, ? super Transaction, Unit> listener = onTypeSelected;
        if (listener != null) {
            // The tag is used as an ordinal of PaybackCategory, whose only constant is PAYBACK.
            // Tag 0 selects it, and any other tag throws ArrayIndexOutOfBoundsException.
            listener.invoke(PaybackCategory.values()[tag], transaction);
        }
    }

    @Override
    public final Function0<Unit> getOnSwipeClosed() {
        return onClick;
    }

    @Override
    public final LinearLayout getButtonContainer() {
        View view = itemView.findViewById(R.id.backgroundLinearLayout);
        return (LinearLayout) view;
    }

    public final void bind(AccountTransactionsItem item) {
        this.transaction = item;
        // A null item clears the binding but leaves the view showing its previous content.
        if (item == null) {
            return;
        }
        VTBTransactionView view = (VTBTransactionView) itemView.findViewById(R.id.accountTransactionView);
        view.setTransactionStatusData(ViewUtils.toStatusData(item.data));
        // Pairs the transaction's icon URL with the ic_transfers drawable resource.
        view.setIconUrl(new Pair<>(item.data.getIcon(), R.drawable.ic_transfers));
        view.setTitle(item.data.getTransactionType());
        view.setSubtitle(item.data.getDate());
        view.setAmountText(item.data.getAmountValue());

        Transaction transaction = item.data;
        if (transaction instanceof TransactionHistoryModel) {
            TransactionHistoryModel history = (TransactionHistoryModel) transaction;
            Resources resources = view.getContext().getResources();
            String extraTitle;
            // The from account is used when present. Otherwise the to account is used, and a null
            // to account is formatted as an empty string.
            if (history.getFromAccount() != null) {
                extraTitle = resources.getString(R.string.from, history.getFromAccount());
            } else {
                String toAccount = history.getToAccount();
                extraTitle = resources.getString(R.string.to, toAccount == null ? "" : toAccount);
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            view.setExtraTitleValue(extraTitle.toUpperCase(Locale.ROOT));
            view.setExtraTitleVisibility(item.showHeader);
        } else {
            // Non-history transactions never show the extra title line.
            view.setExtraTitleVisibility(false);
        }
    }

}
