/*
 * Gives Koin the host activity's ViewModelStore and the activity itself as the owner for view
 * models a fragment requests. Those view models are therefore shared with the activity and outlive
 * the fragment. ViewModelFactory pairs with it to obtain AccountsViewModel.
 */
package app.payments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferViewModelStoreProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModelStoreOwner;

    public TransferViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelStoreOwner = fragment;
    }

    public final Object invoke() {
        // Throws if the fragment is detached, so it must only be invoked after attachment.
        ViewModelStoreOwner requireActivity = this.$this_viewModelStoreOwner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        FragmentActivity requireActivity2 = this.$this_viewModelStoreOwner.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, requireActivity2);
    }
}
