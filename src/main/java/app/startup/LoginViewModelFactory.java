/*
 * Drives the start-up configuration load and reports its progress as ResultState values in
 * loginStatus. loadSystemConfig links the repository's failure flag to loginStatus and sets
 * Loading. It then asks the repository for a system token, passing a callback that sets DataLoaded
 * and runs the caller's action.
 */
package app.startup;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import app.dashboard.details.MultiRepositoryViewModel;

import com.teltevo.nativeapp.ResultState;

import com.teltevo.nativeapp.login.mvvm.LoginRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginViewModelFactory extends MultiRepositoryViewModel {
    /**
     * Moves from Loading to either DataLoaded on success or Error when the failure flag turns
     * true.
     */
    public final MediatorLiveData<ResultState<Unit>> loginStatus = new MediatorLiveData<>();

    public LoginViewModelFactory(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(LoginRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Takes a system token, then loads the system configuration into the session and runs
     * onLoaded; loginStatus follows the request.
     */
    public final void loadSystemConfig(Function0<Unit> onLoaded) {
        // Looked up by fully qualified class name. A missing entry yields null, and the next line
        // then throws NullPointerException.
        LoginRepository repository = (LoginRepository) repositories.get(LoginRepository.class.getName());
        // MediatorLiveData rejects adding an already added source with a different observer.
        // Removing it first lets loadSystemConfig be called again without that exception.
        loginStatus.removeSource(repository.getConfigRequestFailedLiveData());
        loginStatus.addSource(repository.getConfigRequestFailedLiveData(), failed -> {
            if (Boolean.TRUE.equals(failed)) {
                // Only a true flag counts as failure. The error carries whatever message the
                // repository's error live data holds at that moment, which may be null.
                loginStatus.setValue(new ResultState.Error(repository.getErrorMessageRequestLiveData().getValue()));
            }
        });
        loginStatus.setValue(ResultState.Loading.INSTANCE);
        repository.getSystemToken(new LoadSystemConfigAction(this, () -> {
            // DataLoaded is set before onLoaded runs, so observers see success before the caller's
            // follow-up action.
            loginStatus.setValue(new ResultState.DataLoaded<>(Unit.INSTANCE));
            return onLoaded.invoke();
        }));
    }
}
