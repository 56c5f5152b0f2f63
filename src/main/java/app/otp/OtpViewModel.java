/*
 * View model for OTP handling that is bound to OtpRepository through its MultiRepositoryViewModel
 * base and exposes OTP settings as observable LiveData.
 */
package app.otp;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.OTPSettings;

import com.teltevo.nativeapp.repositories.OtpRepository;

import app.dashboard.details.MultiRepositoryViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class OtpViewModel extends MultiRepositoryViewModel {

    /**
     * Created on first access by LiveDataFactory and filled by OtpSettingsObserver; observers see
     * null until a response has been handled.
     */
    public final Lazy<MutableLiveData<OTPSettings>> otpSettingsLiveData;

    public OtpViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(OtpRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
        this.otpSettingsLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }
}
