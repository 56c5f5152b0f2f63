/*
 * Supplies, on each call, a Koin ViewModelOwner built from the fragment's host activity, so a view
 * model resolved through it lives in the activity's ViewModelStore and is shared with the
 * activity's other fragments. ViewModelLazyFactory uses it as its store producer.
 */
package app.fentetix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityViewModelStore extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $fragment;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelOwner invoke() {
        // requireActivity throws if the fragment is not attached, so invoke can only run after
        // attachment.
        ViewModelStoreOwner storeOwner = this.$fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity requireActivity = this.$fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, requireActivity);
    }
}
