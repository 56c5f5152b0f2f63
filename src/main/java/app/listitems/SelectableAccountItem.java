/*
 * Validated field for choosing an account. setAccount and setSelectedAccount both store the
 * choice, clearing the error when it is non-null, and getInput returns it to the form. position is
 * a mutable index. isEnabled is always false as built, and limit depends on the defaults mask.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class SelectableAccountItem<T extends ItemId> extends ValidatedField {

    public AccountModel selectedAccount;
    public int position;
    public final boolean isEnabled;
    public final Integer limit;

    public SelectableAccountItem(ItemId id, int position, Integer limit, int defaultsMask)
    {
        super(id);
        // bit 8 of the mask means no limit was passed, so it defaults to 0
        Integer resolvedLimit = (defaultsMask & 8) != 0 ? Integer.valueOf(0) : limit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");

        this.position = position;
        this.isEnabled = false;
        // For example, a mask of 8 or 12 stores 0 whatever limit was passed. A mask of 0 or 4
        // stores the passed limit, which may be null.
        this.limit = resolvedLimit;
    }

    public SelectableAccountItem() {
        super((ItemId) null);
        throw null;
    }

    /**
     * Alias that runs the same store-and-clear path as setSelectedAccount.
     */
    public final void setAccount(AccountModel account) {
        setSelectedAccount(account);
    }

    public final void setSelectedAccount(AccountModel selectedAccount) {
        this.selectedAccount = selectedAccount;
        // Selecting null clears the account but keeps any existing error.
        if (selectedAccount != null) {
            this.errorMessage = null;
        }

    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECTABLE_ACCOUNT;
    }

    @Override
    public Object getInput() {
        return selectedAccount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
