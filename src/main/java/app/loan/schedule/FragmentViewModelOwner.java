package app.loan.schedule;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import dg.Intrinsics;
import dg.Lambda;

import cg.Function0;

import hj.a_2;

/**
 * Supplies the store owner for the view model lookup: the fragment's own ViewModelStore, paired
 * with the fragment.
 */
public final class FragmentViewModelOwner extends Lambda implements Function0 {
    public final Fragment owner;

    public FragmentViewModelOwner(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override // cg.Function0
    public final Object invoke() {
        Fragment storeOwner = this.owner;
        Intrinsics.f(storeOwner, "storeOwner");
        // getViewModelStore throws if the fragment is detached, so this must only run once it is
        // attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.e(viewModelStore, "storeOwner.viewModelStore");
        return new a_2(viewModelStore, storeOwner);
    }
}
