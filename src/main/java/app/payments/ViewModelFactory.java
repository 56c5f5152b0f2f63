/*
 * Resolves an AccountsViewModel through Koin, using the owner that the given provider returns, for
 * use as the initializer of a lazy view model property. With TransferViewModelStoreProvider, the
 * instance returned is the one the host activity holds.
 */
package app.payments;

import androidx.fragment.app.Fragment;

import app.dashboard.details.AccountsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final /* synthetic */ Fragment this$0;
    public final /* synthetic */ Function0 $ownerProducer;

    public ViewModelFactory(Fragment fragment, TransferViewModelStoreProvider transferViewModelStoreProvider) {
        super(0);
        this.this$0 = fragment;
        this.$ownerProducer = transferViewModelStoreProvider;
    }

    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.this$0, null, null, this.$ownerProducer, Reflection.getOrCreateKotlinClass(AccountsViewModel.class), null);
    }
}
