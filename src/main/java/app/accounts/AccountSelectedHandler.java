/*
 * Reacts to a carousel selection in AccountInfoActivity by working out which account is now
 * chosen. It stores that account's id on the activity and passes it to the pager adapter, so the
 * pages follow the new account. In the NORMAL expand state, the position is saved as the adapter's
 * span count and used as an index into the full item list. In any other state, the first collapsed
 * item is taken.
 */
package app.accounts;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;

import accounts.AccountInfoAdapter;
import accounts.AccountPagerAdapter;
import app.widgets.ExpandState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AccountSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AccountInfoActivity this$0;

    public AccountSelectedHandler(AccountInfoActivity $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Unit invoke(Integer value) {
        int position = ((Number) value).intValue();
        AccountInfoAdapter adapter = this.this$0.carouselAdapter;
        if (adapter.getExpandState() == ExpandState.NORMAL) {
            // Outside NORMAL, the position is ignored and the stored span count is left unchanged.
            adapter.setSpanCount(position);
        }
        List list = adapter.getExpandState() == ExpandState.NORMAL ? adapter.getItems() : adapter.getCollapsedItems();
        int index = adapter.getExpandState() == ExpandState.NORMAL ? adapter.getSpanCount() : 0;
        // For example, with the NORMAL state and position 2, the third item of getItems supplies
        // the id; in another state, the first collapsed item supplies it. An index beyond the list
        // throws.
        this.this$0.accountId = ((AccountModel) list.get(index)).getAccountId();
        AccountPagerAdapter access$getPagerAdapter$p = this.this$0.pagerAdapter;
        // If the pager adapter does not exist yet, only the activity's id is updated.
        if (access$getPagerAdapter$p != null) {
            access$getPagerAdapter$p.updateAccountId(this.this$0.accountId);
        }
        return Unit.INSTANCE;
    }
}
