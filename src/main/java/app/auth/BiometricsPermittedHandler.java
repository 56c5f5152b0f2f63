package app.auth;

import androidx.lifecycle.v;

import com.teltevo.nativeapp.data.models.response.PermitBiometricsLoginResponse;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

import stdlib.Unit;

/**
 * Writes the server's permission into both flags so that exactly one of them is true.
 */
public final class BiometricsPermittedHandler extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    public BiometricsPermittedHandler(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PermitBiometricsLoginResponse permitBiometricsLoginResponse = (PermitBiometricsLoginResponse) obj;
        // Fails fast on a null response instead of leaving both flags stale.
        Intrinsics.checkNotNullParameter(permitBiometricsLoginResponse, "it");
        ((v) this.viewModel.biometricsPermitted.getValue()).j(permitBiometricsLoginResponse.getBiometricsPermitted());
        ((v) this.viewModel.biometricsNotPermitted.getValue()).j(!permitBiometricsLoginResponse.getBiometricsPermitted());
        return Unit.INSTANCE;
    }
}
