/*
 * Reacts to a PIN change response in one of three ways. With notifySuccess set, it reports success
 * through the success LiveData. Otherwise, a response without OTP settings triggers a fresh OTP
 * request. A response that carries OTP settings publishes them on the OTP settings LiveData.
 */
package changepin;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.ChangePinResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChangePinResponseHandler extends Lambda implements Function1 {
    public ChangePinResponseHandler(ChangePinViewModel changePinViewModel, boolean notifySuccess) {
        super(1);
        this.viewModel = changePinViewModel;
        this.notifySuccess = notifySuccess;
    }

    public final ChangePinViewModel viewModel;

    /**
     * Fixed at construction; when true, the response content is ignored apart from the null check.
     */
    public final boolean notifySuccess;

    @Override
    public final Object invoke(Object p0) {
        ChangePinResponse changePinResponse = (ChangePinResponse)p0;
        Intrinsics.checkNotNullParameter(changePinResponse, "it");
        ChangePinViewModel changePinViewModel = this.viewModel;
        if (notifySuccess) {
            ((MutableLiveData)changePinViewModel.pinSuccessLiveData.getValue()).postValue(Boolean.TRUE);
        } else if (changePinResponse.getOtpSettings() == null) {
            // Here the flag is true, unlike the request made by ChangePinRequestAction.
            changePinViewModel.requestOtp(null, true);
        } else {
            ((MutableLiveData)changePinViewModel.otpSettingsLiveData.getValue()).setValue(changePinResponse.getOtpSettings());
        }
        return Unit.INSTANCE;
    }
}
