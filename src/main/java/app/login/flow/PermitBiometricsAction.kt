/*
 * Asks BiometricsRepository to permit biometrics for the given login, through the activity's view
 * model. A BiometricsPermittedHandler bound to the view model is passed first, and a
 * CallbackDelegate wrapping a new ActivationSuccessEnableButton for the activity is passed last.
 */
package app.login.flow

import app.dashboard.details.getRepository
import app.auth.BiometricsPermittedHandler
import app.auth.CallbackDelegate
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity
import com.teltevo.nativeapp.login.mvvm.BiometricsRepository

class PermitBiometricsAction(val activity: ActivationSuccessStatusActivity) : Function1<String, Unit> {

    override fun invoke(login: String) {
        val viewModel = activity.viewModel
        val enableButton = ActivationSuccessEnableButton(activity)
        val repository = viewModel.getRepository<BiometricsRepository>()
            repository.permitBiometrics(
                login,
                BiometricsPermittedHandler(viewModel)::invoke,
                CallbackDelegate(enableButton)::invoke
            )
        }
}
