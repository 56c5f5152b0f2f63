/*
 * Resolves a MessagesViewModel through Koin for the given fragment, taking the store owner from
 * the supplied provider. MessagesFragment wraps this in a Lazy, so the result is cached after the
 * first getViewModel call.
 */
package app.messages;

import androidx.fragment.app.Fragment;

import app.ui.state.MessagesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Function0 storeProvider;

   public ViewModelCreator(Fragment fragment, FragmentStoreProvider storeProvider) {
      super(0);
      this.fragment = fragment;
      this.storeProvider = storeProvider;
   }

   @Override
   public final Object invoke() {
      return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null);
   }
}
