/*
 * Gives Koin the owner of a view model store for a fragment. It reads the fragment's own
 * ViewModelStore and wraps it with the fragment in a ViewModelOwner, so view models resolved
 * through it follow that fragment's lifetime rather than its activity's.
 */
package app.messages;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "storeOwner");
      ViewModelStore viewModelStore = fragment.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
      return new ViewModelOwner(viewModelStore, fragment);
   }
}
