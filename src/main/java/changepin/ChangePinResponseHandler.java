package changepin;

import androidx.lifecycle.v;

import cg.Function1;

import com.teltevo.nativeapp.data.models.response.ChangePinResponse;

import dg.Intrinsics;
import dg.Lambda;

import rf.Unit;

/**
 * Handles a PIN change reply: success is reported only when notifySuccess is set.
 */
public final class ChangePinResponseHandler extends Lambda implements Function1 {
    public ChangePinResponseHandler(ChangePinViewModel changePinViewModel, boolean notifySuccess) {
        super(1);
        this.viewModel = changePinViewModel;
        this.notifySuccess = notifySuccess;
    }

    public final ChangePinViewModel viewModel;

    public final boolean notifySuccess;

    @Override
    public final Object invoke(Object p0) {
        ChangePinResponse changePinResponse = (ChangePinResponse)p0;
        Intrinsics.f(changePinResponse, "it");
        ChangePinViewModel changePinViewModel = this.viewModel;
        if (notifySuccess) {
            ((v)changePinViewModel.pinSuccessLiveData.getValue()).k(Boolean.TRUE);
        } else if (changePinResponse.getOtpSettings() == null) {
            changePinViewModel.requestOtp(null, true);
        } else {
            ((v)changePinViewModel.otpSettingsLiveData.getValue()).j(changePinResponse.getOtpSettings());
        }
        return Unit.a;
    }
}
