/*
 * Holds login screen state as LiveData: the loading and success flags are created with the object,
 * while the list LiveData is built on first access.
 */
package app.settings;

import java.util.List;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.login.mvvm.BiometricsRepository;
import com.teltevo.nativeapp.login.mvvm.LoginRepository;

import app.dashboard.details.MultiRepositoryViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import state.StateHolder;

/**
 * View model for login, built on LoginRepository and BiometricsRepository.
 */
public final class LoginViewModel extends MultiRepositoryViewModel {
    public final StateHolder stateHolder = new StateHolder();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    public final Lazy lazyLiveData = LazyKt.lazy(LiveDataSupplier.INSTANCE);

    public final MutableLiveData<List> getLiveData() {
        // The Lazy runs LiveDataSupplier once, so every call returns the same MutableLiveData; the
        // cast to MutableLiveData<List> is unchecked.
        return (MutableLiveData<List>) this.lazyLiveData.getValue();
    }

    public LoginViewModel(Application application) {
        // The two repository types are handed to the superclass as Kotlin KClass references.
        super(application, Reflection.getOrCreateKotlinClass(LoginRepository.class), Reflection.getOrCreateKotlinClass(BiometricsRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
