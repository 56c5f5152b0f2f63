package app.login.flow

import app.auth.LoginResponseHandler
import com.teltevo.nativeapp.login.LoginActivity
import com.teltevo.nativeapp.login.mvvm.LoginRepository

class LoginPinAction(val activity: LoginActivity) : Function1<String, Unit> {
    override fun invoke(pin: String) {
        val viewModel = activity.viewModel
        // Loading is switched on before the request, so the screen shows progress while the login
        // call runs.
        viewModel.loadingLiveData.j(true)
        // The response handler reports back to the view model.
        val repository = viewModel.repositoryScope[LoginRepository::class.java] as LoginRepository
            repository.login(
                pin,
                callback = LoginResponseHandler(viewModel)
            )
    }
}
