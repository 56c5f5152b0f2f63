/*
 * Wraps one AccountDetailData as a recycler list entry whose view type is ACCOUNT_DETAIL. The
 * account is stored as given, with no null check.
 */
package app.dashboard.details;

import api.ItemType;

import app.model.AccountDetailData;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class AccountDetailItem implements ItemType {
    public final AccountDetailData account;

    public AccountDetailItem(AccountDetailData account) {
        this.account = account;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ACCOUNT_DETAIL;
    }
}
