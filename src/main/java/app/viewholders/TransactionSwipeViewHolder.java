/*
 * Inflates a swipeable transaction row whose revealed buttons are described by the transactions
 * list. A tap on a button finds the list entry at the button's tag position and passes it, with
 * the bound item's transaction, to onTransactionClick. Callers set transactionList, transactions,
 * onTransactionClick and onSwipe, and onSwipe is handed out as the swipe-closed callback. The
 * swipe layout and button container are looked up in the item view on each call and checked for
 * null.
 */
package app.viewholders;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.List;

import api.Transaction;
import app.dashboard.details.OnlineActivityTransactionsItem;
import app.model.BackgroundButtonData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TransactionSwipeViewHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {

    /**
     * Bound item whose data field supplies the transaction passed to the click listener.
     */
    public OnlineActivityTransactionsItem transactionList;
    public Function0<Unit> onSwipe;
    public static final String TAG = Reflection.getOrCreateKotlinClass(TransactionSwipeViewHolder.class).getSimpleName();

    /**
     * Button descriptions in display order; a button's tag is its index in this list.
     */
    public List<BackgroundButtonData> transactions = new ArrayList<>();
    public Function2<? super BackgroundButtonData, ? super Transaction, Unit> onTransactionClick;

    @Override
    public void prepareButtons() {

    }

    @Override
    public void onButtonClicked(final int tag) {
        // Without a bound item or its transaction, the click is logged and ignored.
        Transaction transaction = transactionList != null ? transactionList.data : null;
        if (transaction == null) {
            Log.e(TAG, "Transaction is null!");
            return;
        }

        // Walks the list counting positions. With three entries and tag 1, only the second entry
        // matches. A tag below 0, or at or above the list size, matches nothing and the call does
        // nothing.
        int index = 0;
        for (BackgroundButtonData c : this.transactions) {
            if (index++ == tag) {
                Function2<? super BackgroundButtonData, ? super Transaction, Unit> listener = onTransactionClick;

                    if (listener != null) {
                        listener.invoke(c, transaction);

                    }
            }

        }
    }

    @NonNull
    @Override
    public SwipeLayout getSwipeLayout() {
        View findViewById = this.itemView
                .findViewById(R.id.swipeLayout);
        // Throws a NullPointerException that names this lookup if the inflated layout has no view
        // with that id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.swipeLayout)");

        return (SwipeLayout) findViewById;
    }

    @Nullable
    @Override
    public Function0<Unit> getOnSwipeClosed() {
        return onSwipe;
    }

    @NonNull
    @Override
    public LinearLayout getButtonContainer() {
        View view = this.itemView.findViewById(R.id.backgroundLinearLayout);
        // Same null check as for the swipe layout, applied to the button container lookup.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.backgroundLinearLayout)");
        return (LinearLayout) view;
    }

    public TransactionSwipeViewHolder(@NonNull ViewGroup parent) {
        super(
                LayoutInflater.from(
                        parent.getContext()
                ).inflate(R.layout.view_account_transaction_swipe_holder, parent, false)
        );
    }

}
