package app.auth;

import androidx.lifecycle.v;

import com.teltevo.nativeapp.data.models.response.ScaResponse;

import functions.Function1;

import runtime.Lambda;

import stdlib.Unit;

/**
 * Publishes OTP settings from the response; a null response publishes null rather than skipping.
 */
public final class OtpSettingsHandler extends Lambda implements Function1 {
    public final ActivationViewModel viewModel;

    public OtpSettingsHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaResponse scaResponse = (ScaResponse) obj;
        v liveData = (v) this.viewModel.flagLiveData.getValue();
        Object otpSettings = null;
        if (scaResponse != null) {
            otpSettings = scaResponse.getOtpSettings();
        }
        liveData.j(otpSettings);
        return Unit.INSTANCE;
    }
}
