/*
 * Resolves the fragment's BudgetViewModel through Koin each time it is invoked, with the owner
 * coming from the wrapped provider. Nothing is looked up until invoke runs, which makes it fit a
 * lazy initializer.
 */
package app.budget;


import androidx.fragment.app.Fragment;

import budget2.BudgetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 viewModelProvider;

    public LazyViewModelProvider(Fragment fragment2, FragmentViewModelStoreProvider fragmentViewModelStoreProvider) {
        super(0);
        this.fragment = fragment2;
        this.viewModelProvider = fragmentViewModelStoreProvider;
    }

    @Override
    public final Object invoke() {
        // The null arguments leave Koin's optional settings at their defaults. The owner provider
        // decides where the view model is found, and the class token decides which type is found.
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.fragment, null, null, this.viewModelProvider, Reflection.getOrCreateKotlinClass(BudgetViewModel.class), null);
    }
}
