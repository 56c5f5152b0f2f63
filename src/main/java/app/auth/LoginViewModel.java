/*
 * Holds the state for the login screen. Its parent is given the login and biometrics repository
 * classes to work with. It keeps a biometric authenticator built on the application context, plus
 * two lazily made flags for whether biometric login is allowed.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.login.mvvm.BiometricsRepository;
import com.teltevo.nativeapp.login.mvvm.LoginRepository;

import app.biometric.BiometricAuthenticator;

import app.dashboard.details.MultiRepositoryViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoginViewModel extends MultiRepositoryViewModel {

    public final BiometricAuthenticator biometricsStorage;
    /**
     * Both flags are created on first read and start false; BiometricsPermittedHandler later sets
     * them to opposite values.
     */
    public final Lazy<MutableLiveData<Boolean>> biometricsPermitted = LazyKt.lazy(PermittedLiveDataFactory.instance);
    public final Lazy<MutableLiveData<Boolean>> biometricsNotPermitted = LazyKt.lazy(NotPermittedLiveDataFactory.instance);

    public LoginViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(LoginRepository.class), Reflection.getOrCreateKotlinClass(BiometricsRepository.class));

        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        this.biometricsStorage = new BiometricAuthenticator(applicationContext);
    }
}
