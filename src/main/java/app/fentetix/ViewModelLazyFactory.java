/*
 * Resolves the AccountDetailsViewModel through Koin for a fragment and lets the supplied store
 * producer choose which ViewModelStore it lives in. FentetixFragment wraps this in a lazy with an
 * ActivityViewModelStore, so the model comes from the activity's store.
 */
package app.fentetix;


import androidx.fragment.app.Fragment;

import app.accounts.AccountDetailsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyFactory extends Lambda<AccountDetailsViewModel> implements Function0<AccountDetailsViewModel> {
    public final Fragment $fragment;
    public final Function0 $storeProducer;

    public ViewModelLazyFactory(Fragment fragment, ActivityViewModelStore activityViewModelStore) {
        super(0);
        this.$fragment = fragment;
        this.$storeProducer = activityViewModelStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final AccountDetailsViewModel invoke() {
        // Each call asks Koin again. Caching is left to the lazy that wraps this factory.
        return (AccountDetailsViewModel) org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.$fragment, null, null, this.$storeProducer, Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), null);
    }
}
