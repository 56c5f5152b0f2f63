/*
 * Inflates a product list whose root view is a RecyclerView and fills it through an
 * AccountsAdapter that starts empty. Tapping an account opens a details screen chosen by its
 * account type. A SpacingItemDecoration2 that reads this holder's adapter sets the gaps around
 * each item. The constructor supplies no accounts, so data has to reach the adapter from outside.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.AccountsAdapter;
import utils.ViewUtils;
import com.teltevo.nativeapp.data.models.constants.AccountType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.main.products.account_details.CardInfoActivity;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MyProductsViewHolder extends RecyclerView.ViewHolder {
    public final AccountsAdapter adapter;
    public List<AccountModel> accounts;

    public MyProductsViewHolder(ViewGroup parent) {
        super(ViewUtils.inflate(parent, R.layout.view_holder_widget_my_products));

        adapter = new AccountsAdapter(new ArrayList<>(), new Function1<AccountModel, Unit>() {
            @Override
            public Unit invoke(AccountModel selectedItem) {
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                // CARD accounts open CardInfoActivity, and any other AccountType value falls to
                // AccountInfoActivity; both receive the account id and a null third argument.
                switch (selectedItem.getAccountType()) {
                    case CARD:
                        Context cardContext = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(cardContext, "itemView.context");
                        CardInfoActivity.Launcher.INSTANCE.start(cardContext, selectedItem.getAccountId(), null);
                        break;
                    default:
                        Context accountContext = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(accountContext, "itemView.context");
                        AccountInfoActivity.Companion.start(accountContext, selectedItem.getAccountId(), null);
                        break;
                }

                return Unit.INSTANCE;

            }
        });

        ((RecyclerView) itemView).setAdapter(adapter);
        // The decoration is added only when the list has none, so its left and right offsets are
        // not stacked twice.
        int count = ((RecyclerView) itemView).getItemDecorationCount();
        if (count == 0) {
            // Both sizes are read in pixels: sideMargin pads the first and last items on their
            // outer side, and cardSpace goes before each item after the first.
            int sideMargin = itemView.getResources().getDimensionPixelSize(R.dimen.generalRecyclerViewSideMargin);
            int cardSpace = itemView.getResources().getDimensionPixelSize(R.dimen.advertisementsHorizontalRecyclerViewCardSpace);
            ((RecyclerView) itemView).addItemDecoration(new SpacingItemDecoration2(sideMargin, cardSpace, this));
        }

    }

}
