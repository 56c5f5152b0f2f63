/*
 * Publishes the OTP settings carried by an ScaResponse to the activation view model's OTP-settings
 * live data.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.ScaResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OtpSettingsHandler extends Lambda implements Function1 {
    public final ActivationViewModel viewModel;

    public OtpSettingsHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaResponse scaResponse = (ScaResponse) obj;
        MutableLiveData liveData = this.viewModel.getOtpSettingsLiveData();
        // Unlike the other handlers, a null response is accepted here: it posts null rather than
        // throwing, so observers can receive an absent value.
        Object otpSettings = null;
        if (scaResponse != null) {
            otpSettings = scaResponse.getOtpSettings();
        }
        liveData.setValue(otpSettings);
        return Unit.INSTANCE;
    }
}
