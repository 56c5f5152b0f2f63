package app.messages;

import androidx.fragment.app.Fragment;

import a7.FragmentViewModelProvider;
import app.ui.state.MessagesViewModel;
import cg.Function0;
import dg.Lambda;
import dg.Reflection;

/**
 * Resolves MessagesViewModel lazily for the fragment through the store provider; called once from
 * the fragment's lazy delegate.
 */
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
      return FragmentViewModelProvider.getViewModel(this.fragment, this.storeProvider, Reflection.getOrCreateKotlinClass(MessagesViewModel.class));
   }
}
