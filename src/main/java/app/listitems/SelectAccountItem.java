/*
 * Defines a form field for picking an account. It keeps a title resource and a flag for showing
 * the balance, and getInput exposes the selected account.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountItem<T extends ItemId> extends ValidatedField {
    /**
     * Null until an account is chosen, and getInput returns it unchanged.
     */
    public AccountModel account;
    public final int titleRes;
    public final boolean showBalance;
    /**
     * Not set by the constructor and stays null unless assigned.
     */
    public String placeholder;

    public SelectAccountItem(final T id, final int titleRes, final boolean showBalance) {
        super(id);
        // id must not be null and throws if it is.
        Intrinsics.checkNotNullParameter(id, "id");
        this.titleRes = titleRes;
        this.showBalance = showBalance;
    }

    @Override
    public Object getInput() {
        return account;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_ACCOUNT;
    }
}
