/*
 * Callback for a loaded dashboard. It requires a non-null model, then sets the view model's error
 * live data to true and its loading live data to false.
 */
package app.dashboard3;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.DashboardModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DashboardLoadedHandler extends Lambda<Unit> implements Function1<DashboardModel, Unit> {
    public final ProductsViewModel viewModel;

    public DashboardLoadedHandler(ProductsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(DashboardModel value) {
        Intrinsics.checkNotNullParameter((DashboardModel) value, "it");

        ProductsViewModel vm = this.viewModel;
        MutableLiveData errorLiveData = vm.getErrorLiveData2();
        // setValue must run on the main thread, so this handler has to be invoked there.
        errorLiveData.setValue(true);

        MutableLiveData loadingLiveData = vm.getLoadingLiveData3();
        loadingLiveData.setValue(false);

        return Unit.INSTANCE;
    }
}
