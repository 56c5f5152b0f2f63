/*
 * When invoked as a plain function, it asks the settings view model's LoginRepository to
 * deactivate the device, passing FinishAppAction wrapped in InvokeAction.
 */
package app.settings


import com.teltevo.nativeapp.login.mvvm.LoginRepository

class DeactivateDeviceAction(
        private val settingsFragment: SettingsFragment
) : () -> Unit {

    override fun invoke() {
        val repository = settingsFragment.viewModel.repositories[LoginRepository::class.java] as LoginRepository
        repository.deactivateDevice(InvokeAction(FinishAppAction(settingsFragment)))
    }
}
