/*
 * A mutable holder. The accounts list is replaced whole, while items is a single list, created
 * with the given capacity, that callers change in place.
 */
package tasks;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.AccountModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts screen's current accounts and the rows built from them.
 */
public final class ScreenState {
    private List<AccountModel> usersAccounts = new ArrayList<>();
    private final ArrayList<ItemType> items;

    public ScreenState(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<AccountModel> getUsersAccounts() {
        return usersAccounts;
    }

    public final void setUsersAccounts(List<AccountModel> usersAccounts) {
        this.usersAccounts = usersAccounts;
    }

    public final ArrayList<ItemType> getItems() {
        return items;
    }
}
