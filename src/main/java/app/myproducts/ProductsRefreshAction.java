/*
 * Restores the products list from the view model's saved flags and counts and publishes it again.
 * Each account takes its visibility from productFlags, which defaults to false when absent, and
 * its order from productCounts. All accounts are then copied into filteredAccounts and handed to
 * the store, and the store's productItems are posted with loading set to false. A view click and a
 * direct Function0 call run the same code.
 */
package app.myproducts;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import app.dashboard3.ProductsViewModel;

import kotlin.jvm.functions.Function0;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class ProductsRefreshAction extends Lambda implements Function0, View.OnClickListener {
    public final MyProductsFragment owner;

    public ProductsRefreshAction(MyProductsFragment myProductsFragment) {
        super(0);
        this.owner = myProductsFragment;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }

    @Override
    public final Object invoke() {
        MyProductsFragment myProductsFragment = this.owner;
        ProductsViewModel viewModel = myProductsFragment.getViewModel();
        Iterator it = viewModel.accounts.iterator();
        while (it.hasNext()) {
            AccountModel accountModel = (AccountModel) it.next();
            // An account with no entry in productFlags ends up hidden.
            Boolean bool = viewModel.productFlags.get(accountModel.getId());
            boolean z = false;
            if (bool != null) {
                z = bool.booleanValue();
            }
            accountModel.setVisible(z);
            accountModel.setOrder(viewModel.productCounts.get(accountModel.getId()));
        }
        // filteredAccounts is rebuilt from the full accounts list, so any filtering or reordering
        // held there before is dropped.
        viewModel.filteredAccounts.clear();
        viewModel.filteredAccounts.addAll(viewModel.accounts);
        viewModel.store.updateProducts(viewModel.filteredAccounts);
        MutableLiveData productsLiveData = viewModel.getProductsLiveData();
        ArrayList arrayList = viewModel.store.productItems;
        // productItems is read after updateProducts. If it was never set, an uninitialized
        // property exception is thrown and nothing is posted.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productItems");
            throw null;
        }
        productsLiveData.setValue(arrayList);
        // Loading ends only after the list value has been posted.
        viewModel.getLoadingLiveData3().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }


}
