/*
 * Account list adapter that builds an AccountViewHolder for each row and sizes items from a
 * dimension resource. It stores an Integer callback given at construction, which this class does
 * not call.
 */
package accounts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import app.viewholders.AccountViewHolder;

import app.widgets.AccountListAdapter;

import utils.ViewUtils;

import kotlin.Unit;

public final class AccountInfoAdapter extends AccountListAdapter {
    public final Function1<Integer, Unit> onAccountSelected;

    public AccountInfoAdapter(Function1<Integer, Unit> onAccountSelected) {
        this.onAccountSelected = onAccountSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AccountViewHolder(parent);
    }

    @Override
    public int getItemWidth() {
        // Item width in pixels, resolved from the accountInfoViewWidth dimension through the
        // recycler view this adapter is attached to.
        return ViewUtils.dimenToPx(getRecyclerView(), R.dimen.accountInfoViewWidth);
    }
}
