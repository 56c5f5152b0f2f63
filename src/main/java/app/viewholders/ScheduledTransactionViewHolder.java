/*
 * Row for a scheduled transaction, inflated from a swipe layout. As a SwipeButtonsHost it supplies
 * the swipe layout, the container for the revealed buttons and a close callback. When a revealed
 * button is pressed, its index becomes an EditMode and is passed with the transaction's reference
 * number to onActionSelected. model, onSwipeEnd and onActionSelected are set from outside before
 * use.
 */
package app.viewholders;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listitems.TransactionSeparatedItem;
import com.daimajia.swipe.SwipeLayout;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ScheduledTransactionViewHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {

    public static final String TAG = Reflection.getOrCreateKotlinClass(ScheduledTransactionViewHolder.class).getSimpleName();


    public TransactionSeparatedItem model;
    public Function0<Unit> onSwipeEnd;
    public Function2<? super EditMode, ? super String, Unit> onActionSelected;

    public ScheduledTransactionViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_scheduled_transaction_swipe_holder, parent, false)
        );
    }

    @Override
    public SwipeLayout getSwipeLayout() {
        // Looked up on each call rather than cached; the null check fails fast if the layout lacks
        // swipeLayout.
        View swipeLayout = itemView.findViewById(R.id.swipeLayout);
        Intrinsics.checkNotNullExpressionValue(swipeLayout, "itemView.findViewById(R.id.swipeLayout)");


        return (SwipeLayout) swipeLayout;
    }

    @Override
    public Function0<Unit> getOnSwipeClosed() {
        return onSwipeEnd;
    }

    @Override
    public LinearLayout getButtonContainer() {
        View findViewById = itemView.findViewById(R.id.backgroundLinearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.backgroundLinearLayout)");
        return (LinearLayout) findViewById;
    }

    @Override
    public void onButtonClicked(int i) {
        String id;
        TransactionSeparatedItem model = this.model;
        // A missing item, transaction or reference number is logged and the click ignored, since
        // the callback needs an id.
        if (model == null || model.transaction == null || (id = model.transaction.getReferenceNumber()) == null) {
            Log.e(TAG, "Transaction id is null!");
            return;
        }

        if (onActionSelected != null) {
            // The button index is used as an EditMode ordinal, so the button order in the
            // container must match the enum's declaration order; an index outside that range
            // throws.
            onActionSelected.invoke(EditMode.values()[i], id);
        }
    }

    @Override
    public void prepareButtons() {
    }
}
