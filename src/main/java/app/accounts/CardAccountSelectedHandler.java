/*
 * Handles a carousel selection in CardInfoActivity by using the position directly as an index into
 * the carousel adapter's items. The account id found there is stored on the activity and, when the
 * pager adapter exists, forwarded to it. Unlike the account-info handler, there is no expand
 * state, so the position is used as it is.
 */
package app.accounts;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.products.account_details.CardInfoActivity;

import accounts.AccountPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardAccountSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CardInfoActivity this$0;

    public CardAccountSelectedHandler(CardInfoActivity $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Unit invoke(Integer value) {
        int position = ((Number) value).intValue();
        CardInfoActivity cardInfoActivity = this.this$0;
        // A position outside the item list throws from List.get.
        cardInfoActivity.accountId = ((AccountModel) cardInfoActivity.carouselAdapter.getItems().get(position)).getAccountId();
        AccountPagerAdapter access$getPagerAdapter$p = this.this$0.pagerAdapter;
        if (access$getPagerAdapter$p != null) {
            access$getPagerAdapter$p.updateAccountId(this.this$0.accountId);
        }
        return Unit.INSTANCE;
    }
}
