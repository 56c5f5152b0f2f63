package app.login.flow

import app.dashboard.details.getRepository
import app.auth.LoginResponseHandler
import com.teltevo.nativeapp.login.LoginActivity
import com.teltevo.nativeapp.login.mvvm.LoginRepository

class LoginPinAction(val activity: LoginActivity) : Function1<String, Unit> {
    override fun invoke(pin: String) {
        val viewModel = activity.viewModel
        // Loading is switched on before the request, so the screen shows progress while the login
        // call runs.
        viewModel.loadingLiveData.value = true
        // The response handler reports back to the view model.
        val repository = viewModel.getRepository<LoginRepository>()
            repository.login(
                pin,
                onSuccess = LoginResponseHandler(viewModel)::invoke
            )
    }
}
