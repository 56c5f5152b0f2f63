package app.otp;

import android.app.Application;

import com.teltevo.nativeapp.repositories.OtpRepository;

import app.dashboard.details.MultiRepositoryViewModel;

import dg.Reflection;
import dg.Intrinsics;

import rf.LazyKt;
import rf.l_2;

/**
 * View model backed by OtpRepository that exposes the OTP settings.
 */
public final class OtpViewModel extends MultiRepositoryViewModel {

    public final l_2 otpSettingsLiveData;

    public OtpViewModel(Application application) {
        super(application, Reflection.a(OtpRepository.class));
        Intrinsics.f(application, "application");
        // The settings holder is created on first use, not in the constructor.
        this.otpSettingsLiveData = LazyKt.b(LiveDataFactory.INSTANCE);
    }
}
