package app.fentetix;

import viewmodels.FragmentViewModelProvider;

import androidx.fragment.app.Fragment;

import app.accounts.AccountDetailsViewModel;

import cg.Function0;

import dg.Lambda;
import dg.Reflection;

/**
 * Builds the AccountDetailsViewModel for the fragment, using whatever store the store producer
 * returns.
 */
public final class ViewModelLazyFactory extends Lambda implements Function0<AccountDetailsViewModel> {
    public final Fragment $fragment;
    public final Function0 $storeProducer;

    public ViewModelLazyFactory(Fragment fragment, ActivityViewModelStore activityViewModelStore) {
        super(0);
        this.$fragment = fragment;
        this.$storeProducer = activityViewModelStore;
    }

    @Override // cg.Function0
    public final AccountDetailsViewModel invoke() {
        // The store producer is invoked inside getViewModel, so store lookup is deferred until the
        // view model is first read.
        return (AccountDetailsViewModel) FragmentViewModelProvider.getViewModel(this.$fragment, this.$storeProducer, Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class));
    }
}
