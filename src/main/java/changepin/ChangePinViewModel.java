/*
 * Builds each change-PIN request from the pin, newPin and confirmNewPin fields the screen fills
 * in, plus the reference from the latest OTP settings. It hands the reply to a
 * ChangePinResponseHandler that gets this view model and the same confirm flag.
 */
package changepin;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.requests.ChangePinRequest;
import com.teltevo.nativeapp.data.models.response.OTPSettings;
import com.teltevo.nativeapp.repositories.SettingsRepository;

import app.dashboard.details.MultiRepositoryViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Changes the PIN in two steps: the first request returns the OTP settings, the second sends the
 * OTP with confirm set.
 */
public final class ChangePinViewModel extends MultiRepositoryViewModel {
    public final SettingsRepository settingsRepository;
    public final Lazy pinSuccessLiveData = LazyKt.lazy(MutableLiveData::new);
    public final Lazy otpSettingsLiveData = LazyKt.lazy(MutableLiveData::new);
    public String pin;
    public String newPin;
    public String confirmNewPin;

    public ChangePinViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(SettingsRepository.class));
        // Taken from the base class's repositories map, under the qualified name of the class
        // passed to super.
        this.settingsRepository = (SettingsRepository) repositories.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class).getQualifiedName());
    }

    public final void requestOtp(String otp, boolean confirm) {
        OTPSettings otpSettings = (OTPSettings) ((MutableLiveData) otpSettingsLiveData.getValue()).getValue();
        // Until OTP settings have been stored, referenceOtp is null.
        String referenceOtp = otpSettings == null ? null : otpSettings.getReferenceOtp();
        settingsRepository.changePin(new ChangePinRequest(pin, newPin, confirmNewPin, otp, referenceOtp, confirm), new ChangePinResponseHandler(this, confirm));
    }
}
