/*
 * Inflates a swipeable card layout for one account and routes taps on its revealed buttons to a
 * menu callback. Callers set account, onMenuAction and onSwipe. onButtonClicked reads the account
 * id, turns the button tag into an AccountAction and passes both to onMenuAction. The swipe layout
 * and button container are looked up in the item view on each call, and onSwipe is handed out as
 * the swipe-closed callback.
 */
package app.viewholders;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountCardViewHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {

    public AccountModel account;

    public Function0<Unit> onSwipe;

    public Function2<? super AccountAction, ? super String, Unit> onMenuAction;

    public AccountCardViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_swipe_holder, parent, false));
        ViewUtils.setVerticalMargin(itemView, R.dimen.productsVerticalMargin);
        ViewUtils.setHorizontalMargin(getSwipeLayout().getSurfaceView(), R.dimen.defaultEdgeMargin);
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
        AccountModel account = this.account;
        // With no account bound or a null id, the click is logged and dropped, so the listener
        // never receives a null id.
        String accountId = account != null ? account.getAccountId() : null;
        if (accountId == null) {
            Log.e(ProductSwipeHolder.TAG, "Account id is null!");
            return;
        }
        Function2<? super AccountAction, ? super String, Unit> listener = onMenuAction;
        if (listener != null) {
            // The tag is used as an enum ordinal: tag 0 picks the first declared AccountAction,
            // and a tag outside the enum's range throws ArrayIndexOutOfBoundsException.
            listener.invoke(AccountAction.values()[tag], accountId);
        }
    }

    @Override
    public final Function0<Unit> getOnSwipeClosed() {
        return onSwipe;
    }

    @Override
    public final LinearLayout getButtonContainer() {
        View view = itemView.findViewById(R.id.backgroundLinearLayout);
        return (LinearLayout) view;
    }
}
