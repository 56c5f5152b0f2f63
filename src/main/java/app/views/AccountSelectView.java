/*
 * Selectable row that shows an account. setAccount copies the account name into the title and its
 * selectable balance into the subtitle, while setAccountWithoutBalance sets only the title. The
 * two account fields are independent, so whichever setter ran last decides the title, and neither
 * setter clears the other field. The styling getters return fixed drawable, color, attribute and
 * dimension ids for the base select item.
 */
package app.views;

import android.content.Context;

import accountinfo.AccountData;
import app.ui.SelectItemView;
import com.teltevo.vtbarmenia.R;

public final class AccountSelectView extends SelectItemView {
    public AccountData account;
    public AccountData accountWithoutBalance;

    public AccountSelectView(Context context) {
        super(context, null, 0);
    }

    public final AccountData getAccount() {
        return this.account;
    }

    public final void setAccount(AccountData value) {
        this.account = value;
        // A null account is stored, but the previous title and subtitle stay on screen.
        if (value != null) {
            setTitle(value.getName());
            setSubtitle(value.getSelectableBalance());
        }
    }

    public final AccountData getAccountWithoutBalance() {
        return this.accountWithoutBalance;
    }

    public final void setAccountWithoutBalance(AccountData value) {
        this.accountWithoutBalance = value;
        // The subtitle is not touched here, so a balance shown by an earlier setAccount call stays
        // visible.
        if (value != null) {
            setTitle(value.getName());
        }
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_arrow_right;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.selectItemIconTintColor;
    }

    @Override
    public int getBackgroundResourceId() {
        return R.color.white;
    }

    @Override
    public int getHeaderTextColor() {
        return R.attr.selectItemHeaderTextColor;
    }

    @Override
    public int getHeaderTextSize() {
        return R.dimen.selectAccountHeaderSize;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.selectItemSubtitleTextColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return Integer.valueOf(R.dimen.selectAccountSubtitleSize);
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return Integer.valueOf(R.dimen.selectAccountTitleSize);
    }
}
