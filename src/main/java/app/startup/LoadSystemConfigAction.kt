package app.startup

import app.dashboard.details.getRepository
import com.teltevo.nativeapp.login.mvvm.LoginRepository

/**
 * Runs as a plain function so it can be passed wherever a no-argument callback is expected.
 */
class LoadSystemConfigAction(
    private val viewModel: LoginViewModelFactory,
    private val onLoaded: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The onLoaded callback is handed to the repository wrapped in a CallbackAction.
        viewModel.getRepository<LoginRepository>().loadSystemConfig(CallbackAction(onLoaded))
    }
}
