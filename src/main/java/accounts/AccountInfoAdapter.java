package accounts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import functions.Function1;

import com.teltevo.vtbarmenia.R;

import internal.Intrinsics;

import app.viewholders.AccountViewHolder;

import app.widgets.AccountListAdapter;

import utils.ViewUtils;

import core.Unit;

/**
 * Horizontal account list. Item width comes from the account info view width dimension.
 */
public final class AccountInfoAdapter extends AccountListAdapter {
    public final Function1<Integer, Unit> onAccountSelected;

    public AccountInfoAdapter(Function1<Integer, Unit> onAccountSelected) {
        this.onAccountSelected = onAccountSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        return new AccountViewHolder(parent);
    }

    @Override
    public int getItemWidth() {
        return ViewUtils.dimenToPx(getContext(), R.dimen.accountInfoViewWidth);
    }
}
