package app.startup;

import android.app.Application;

import app.dashboard.details.MultiRepositoryViewModel;

import com.teltevo.nativeapp.login.mvvm.LoginRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginViewModelFactory extends MultiRepositoryViewModel {
    public LoginViewModelFactory(Application application) {
        // The factory is bound to LoginRepository; the parent receives it as a Kotlin class
        // reference, not a Java class.
        super(application, Reflection.getOrCreateKotlinClass(LoginRepository.class));
        // Throws if application is null, but only after the parent constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
