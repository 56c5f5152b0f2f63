/*
 * List row wrapping one account model, with a separator width chosen by the caller. The account
 * reference is mutable, so the row can be pointed at a newer model while its separator mode stays
 * fixed.
 */
package app.listitems;

import api.ItemType;
import app.ui.WidthMode;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class AccountNavigationItem implements ItemType {

    public final WidthMode separatorLineState;
    /**
     * Unlike separatorLineState, this field is not final. The constructor rejects null, but later
     * assignments are not checked.
     */
    public AccountModel account;

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ACCOUNT_NAVIGATION;
    }

    public AccountNavigationItem(AccountModel data, WidthMode separatorLineState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(separatorLineState, "separatorLineState");
        this.account = data;
        this.separatorLineState = separatorLineState;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
