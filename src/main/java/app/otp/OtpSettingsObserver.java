/*
 * Callback that copies the OTP settings out of an SCA response into the view model's
 * otpSettingsLiveData. Reading that Lazy creates the holder on first use.
 */
package app.otp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.ScaResponse;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OtpSettingsObserver extends Lambda implements Function1 {
    public final OtpViewModel viewModel;

    public OtpSettingsObserver(OtpViewModel otpViewModel) {
        super(1);
        this.viewModel = otpViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ScaResponse scaResponse = (ScaResponse) obj;
        OtpViewModel otpViewModel = this.viewModel;
        ((MutableLiveData) otpViewModel.otpSettingsLiveData.getValue()).setValue(scaResponse != null ? scaResponse.getOtpSettings() : null);
        return Unit.INSTANCE;
    }
}
