/*
 * Turns a list of accounts into exactly four recycler items: the first accounts, up to four, as
 * editable setting items, then "add account" items for the remaining slots. updateProducts
 * rebuilds the list on each call. getMyProductsList returns the last result, which is null before
 * the first build.
 */
package app.dashboard3;

import android.content.Context;
import api.ItemType;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.settings.items.EditableSettingItem;
import app.listitems.AddItem;
import settings.SettingItem;

import java.util.ArrayList;
import java.util.List;

public final class AccountListBuilder {
    public final Context context;
    public List<AccountModel> products;
    public ArrayList productItems;
    public final int maxVisibleItems;

    static {
        Reflection.getOrCreateKotlinClass(AccountListBuilder.class).getSimpleName();
    }

    public AccountListBuilder(Context context) {
        this.context = context;
        this.maxVisibleItems = 4;
    }

    public final void build(List<AccountModel> myProducts) {
        updateProducts(myProducts);
    }

    public final List<ItemType> getMyProductsList() {
        return productItems;
    }

    public final void updateProducts(List<AccountModel> myProducts) {
        Intrinsics.checkNotNullParameter(myProducts, "myProducts");
        products = myProducts;
        ArrayList result = new ArrayList();

        // Add products
        int productsToAdd = products.size() < maxVisibleItems ? products.size() : maxVisibleItems;
        for (int i = 0; i < productsToAdd; i++) {
            // This assignment compiles only because AccountModel is a SettingItem.
            SettingItem product = products.get(i);
            result.add(new EditableSettingItem(product));
        }

        // Add "Add account" items for the remaining slots
        int addItemsNeeded = maxVisibleItems - productsToAdd;
        for (int i = 0; i < addItemsNeeded; i++) {
            String addText = context.getString(R.string.add_account);
            Intrinsics.checkNotNullExpressionValue(addText, "context.getString(R.string.add_account)");
            result.add(new AddItem(addText));
        }

        // The list is replaced, not appended to, so the previous result is dropped.
        productItems = result;
    }
}
