/*
 * Runs when activation succeeds. It rejects a null activation result, marks the view model's
 * enabled flag true, then asks a new messaging-service object to fetch its push token. The result
 * data is not read beyond the null check.
 */
package app.auth;

import com.teltevo.nativeapp.data.models.response.ActivationModel;
import com.teltevo.nativeapp.utils.NettellerFirebaseMessagingService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActivationSuccessHandler extends Lambda implements Function1 {
    public final ActivationViewModel viewModel;

    public ActivationSuccessHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The null check throws before any state changes, so the enabled flag and the token fetch
        // only happen for a real result.
        Intrinsics.checkNotNullParameter((ActivationModel) obj, "activationData");
        this.viewModel.getEnabledLiveData().setValue(Boolean.TRUE);
        new NettellerFirebaseMessagingService().fetchFirebaseToken();
        return Unit.INSTANCE;
    }
}
