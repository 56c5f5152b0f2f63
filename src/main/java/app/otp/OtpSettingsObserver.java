package app.otp;

import androidx.lifecycle.v;

import cg.Function1;

import com.teltevo.nativeapp.data.models.response.ScaResponse;

import dg.Lambda;

import rf.Unit;

/**
 * Copies the OTP settings out of each SCA response into the view model's settings holder.
 */
public final class OtpSettingsObserver extends Lambda implements Function1 {
    public final OtpViewModel viewModel;

    public OtpSettingsObserver(OtpViewModel otpViewModel) {
        super(1);
        this.viewModel = otpViewModel;
    }

    @Override // cg.Function1
    public final Object invoke(Object obj) {
        ScaResponse scaResponse = (ScaResponse) obj;
        OtpViewModel otpViewModel = this.viewModel;
        ((v) otpViewModel.otpSettingsLiveData.getValue()).j(scaResponse != null ? scaResponse.getOtpSettings() : null);
        return Unit.a;
    }
}
