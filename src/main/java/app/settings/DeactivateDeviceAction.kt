package app.settings

import androidx.activity.n

import com.teltevo.nativeapp.login.mvvm.LoginRepository

/**
 * Resets the app by deactivating this device through the login repository, then finishing the app
 * via the callback chain.
 */
class DeactivateDeviceAction(
        private val settingsFragment: SettingsFragment
) : () -> Unit {

    override fun invoke() {
        val repository = n.b(LoginRepository::class.java, settingsFragment.viewModel.repositories) as LoginRepository
        repository.deactivateDevice(DeactivateDeviceCallback(FinishAppAction(settingsFragment)))
    }
}
