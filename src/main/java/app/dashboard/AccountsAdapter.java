/*
 * Shows accounts and cards as ProductWidgetView rows, filling in title, subtitle, balance and
 * currency, then either a card brand icon or the account's own icon. Each row's click goes through
 * an AccountClickAction to onAccountClick. DashboardItemsAdapter refills the accounts list in
 * place and calls notifyDataSetChanged.
 */
package app.dashboard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProductView;
import app.viewholders.ScrollableViewHolder;
import app.views.ProductWidgetView;

import kotlin.Unit;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.CardTypes;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; DashboardItemsAdapter clears and refills this very list.
     */
    public final ArrayList<AccountModel> accounts;
    public final Function1<AccountModel, Unit> onAccountClick;

    public AccountsAdapter(ArrayList accounts, Function1<AccountModel, Unit> onAccountClick) {
        this.accounts = accounts;
        this.onAccountClick = onAccountClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ScrollableViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScrollableViewHolder viewHold = (ScrollableViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHold, "holder");
        AccountModel account = this.accounts.get(position);
        // A null entry skips every setter, so a recycled row keeps the previous account's values.
        // The click callback is still attached.
        if (account != null) {
            ((ProductWidgetView) viewHold.itemView).setTitle(account.getAccountName());
            ((ProductWidgetView) viewHold.itemView).setSubtitle(account.getAccountDetails());
            ((ProductWidgetView) viewHold.itemView).setBalance(account.getAccountBalanceValue());
            ((ProductWidgetView) viewHold.itemView).setCurrency(account.getAccountBalanceCurrency());
            // A non-null card type overwrites the account name set as title above.
            String cardType = account.getCardType();
            if (cardType != null) {
                ((ProductWidgetView) viewHold.itemView).setTitle(cardType);
            }
            CardTypes typeCard = account.getTypeCard();
            if (typeCard != null) {
                ProductView plusAssign = (ProductWidgetView) viewHold.itemView;
                // VISA and MC get their own logos, and any other non-null card type gets
                // R.drawable.mir_logo. Rows with a card type never call setTopIcon.
                plusAssign.setCardIcon(typeCard == CardTypes.VISA ? R.drawable.ic_visa2 : typeCard == CardTypes.MC ? R.drawable.ic_mastercard2 : R.drawable.mir_logo);
            } else {
                ((ProductWidgetView) viewHold.itemView).setTopIcon(account.getAccountIcon());
            }

        }
        // The callback captures this bind's position and reads the list only when tapped.
        viewHold.setOnClickCallback(new AccountClickAction(this, position));
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }
}
