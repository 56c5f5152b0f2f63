/*
 * Swipeable account row: inflates a layout with a SwipeLayout and a background LinearLayout that
 * holds the action buttons, both reached by id through the SwipeButtonsHost methods. A tap
 * reported by index to onButtonClicked becomes an AccountAction by ordinal and is passed, with the
 * bound account's id, to onAccountAction. The account and both callbacks are public fields that
 * other code must assign; until then taps are logged or dropped.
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

import kotlin.jvm.functions.Function2;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProductSwipeHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {

    /**
     * Shared log tag; TemplateSwipeHolder logs under it too.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ProductSwipeHolder.class).getSimpleName();

    public Function0<Unit> onSwipeClose;

    public Function2<? super AccountAction, ? super String, Unit> onAccountAction;

    public AccountModel account;

    public ProductSwipeHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_product_swipe_holder, parent, false));
        ViewUtils.setBottomMargin(itemView, R.dimen.productsVerticalMargin);
        // The margin goes on the swipe surface view, not on the whole item or the button
        // background.
        ViewUtils.setHorizontalMargin(getSwipeLayout().getSurfaceView(), R.dimen.defaultEdgeMargin);
    }

    @Override
    public SwipeLayout getSwipeLayout() {
        // Looked up by id on every call rather than cached.
        View view = itemView.findViewById(R.id.swipeLayout);
        return (SwipeLayout) view;
    }

    @Override
    public Function0<Unit> getOnSwipeClosed() {
        return onSwipeClose;
    }

    @Override
    public void prepareButtons() {
    }

    @Override
    public LinearLayout getButtonContainer() {
        View view = itemView.findViewById(R.id.backgroundLinearLayout);
        return (LinearLayout) view;
    }

    @Override
    public void onButtonClicked(int index) {
        AccountModel accountModel = account;

        if (accountModel != null) {
            String accountId = accountModel.getAccountId();

            if (accountId != null) {
                if (onAccountAction != null) {
                    // The index maps by ordinal: 0 gives CHANGE_ALIAS and 1 gives VIEW_DETAILS.
                    onAccountAction.invoke(AccountAction.values()[index], accountId);
                }
                // Returns once an id exists, even when no callback is set, so the error below is
                // logged only for a missing account or id.
                return;
            }
        }
        Log.e(TAG, "Account id is null!");
    }
}
