/*
 * Row showing the default quick-pay account as icon, text and extra-icon data. The account id must
 * be non-null, and only the display data is held on the row.
 */
package app.listitems;

import api.ItemType;
import app.model.IconTextExtraIconData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class QuickpayDefaultAccountItem implements ItemType {

    public final IconTextExtraIconData account;

    public QuickpayDefaultAccountItem(String accountId, IconTextExtraIconData account) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.account = account;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.QUICKPAY_DEFAULT_ACCOUNT;
    }

}
