/*
 * Copies the server's biometrics-permission answer into the login view model as two opposite
 * flags. The permitted live data gets the answer and the not-permitted one its negation, so
 * exactly one of them is true after each response.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.PermitBiometricsLoginResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BiometricsPermittedHandler extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    public BiometricsPermittedHandler(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reading each lazy holder below creates its live data on first access; both start false
        // until this handler runs.
        PermitBiometricsLoginResponse permitBiometricsLoginResponse = (PermitBiometricsLoginResponse) obj;
        Intrinsics.checkNotNullParameter(permitBiometricsLoginResponse, "it");
        ((MutableLiveData) this.viewModel.biometricsPermitted.getValue()).setValue(permitBiometricsLoginResponse.getBiometricsPermitted());
        ((MutableLiveData) this.viewModel.biometricsNotPermitted.getValue()).setValue(!permitBiometricsLoginResponse.getBiometricsPermitted());
        return Unit.INSTANCE;
    }
}
