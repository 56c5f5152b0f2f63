/*
 * Relays a finished transfer event into the screen view model: the event is set on the LiveData
 * held by lazyResult, and then the loading flag is turned off.
 */
package app.transfer;

import androidx.lifecycle.MutableLiveData;

import app.biometric.SingleUseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferStatusObserver extends Lambda implements Function1 {
    public final TransferScreenViewModel viewModel;

    public TransferStatusObserver(TransferScreenViewModel transferScreenViewModel) {
        super(1);
        this.viewModel = transferScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleUseEvent singleUseEvent = (SingleUseEvent) obj;
        Intrinsics.checkNotNullParameter(singleUseEvent, "it");
        ((MutableLiveData) this.viewModel.lazyResult.getValue()).setValue(singleUseEvent);
        // Loading is cleared only after the event has been set, so observers of the result receive
        // it before the loading state ends.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
