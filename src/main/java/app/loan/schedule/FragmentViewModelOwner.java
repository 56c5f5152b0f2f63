/*
 * Builds, when invoked, a Koin ViewModelOwner from the held fragment's ViewModelStore, so view
 * models resolved through it live in that fragment's store. LoanScheduleFragment passes it to
 * LoanScheduleViewModelProvider as the owner producer.
 */
package app.loan.schedule;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentViewModelOwner extends Lambda implements Function0 {
    public final Fragment owner;

    public FragmentViewModelOwner(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment storeOwner = this.owner;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // Android's getViewModelStore throws if the fragment is not yet attached to a
        // FragmentManager, so invoke only works after attachment.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, storeOwner);
    }
}
