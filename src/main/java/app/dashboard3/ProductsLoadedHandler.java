/*
 * Callback for a loaded account list. It replaces the view model's full and filtered account
 * lists, records each account's visibility and order by id, then rebuilds the product items and
 * publishes them.
 */
package app.dashboard3;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class ProductsLoadedHandler extends Lambda<Unit> implements Function1<List<AccountModel>, Unit> {
    public final ProductsViewModel viewModel;

    public ProductsLoadedHandler(ProductsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(List<AccountModel> myProducts) {
        Intrinsics.checkNotNullParameter(myProducts, "myProducts");

        ProductsViewModel vm = this.viewModel;
        vm.accounts.clear();
        vm.accounts.addAll(myProducts);
        vm.filteredAccounts.clear();
        vm.filteredAccounts.addAll(myProducts);

        for (AccountModel account : vm.accounts) {
            // An id seen again overwrites its earlier entry. Ids missing from the new list keep
            // their old entries, because these maps are not cleared.
            vm.productFlags.put(account.getId(), account.isVisible());
            vm.productCounts.put(account.getId(), account.getOrder());
        }

        vm.store.updateProducts(myProducts);
        MutableLiveData productsLiveData = vm.getProductsLiveData();
        // Publishes store.productItems right after store.updateProducts has rebuilt it from
        // myProducts; like setValue above, this must run on the main thread.
        productsLiveData.setValue(vm.store.productItems);

        return Unit.INSTANCE;
    }
}
