package app.settings;

import android.app.Application;

import androidx.lifecycle.v;

import com.teltevo.nativeapp.login.mvvm.LoginRepository;

import app.dashboard.details.MultiRepositoryViewModel;

import internal.Intrinsics;
import internal.Reflection;

import runtime.Lazy;
import runtime.LazyKt;

import state.StateHolder;

/**
 * View model for login, built on LoginRepository.
 */
public final class LoginViewModel extends MultiRepositoryViewModel {
    public final StateHolder stateHolder = new StateHolder();
    public final v<Boolean> loadingState = new v<>();
    public final v<Boolean> successState = new v<>();
    /**
     * The extra live data is only created the first time it is used.
     */
    public final Lazy lazyLiveData = LazyKt.lazy(LiveDataSupplier.INSTANCE);

    public LoginViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(LoginRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
