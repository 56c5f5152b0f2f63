/*
 * Ends a save by clearing isSaving, navigating back and reloading alerts so the list shows the
 * saved channels.
 */
package alerts2

import com.teltevo.nativeapp.settings.alerts.AlertsActivity

class SaveClickListener(private val fragment: AlertChannelsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.isSaving.value = false
        (fragment.activity as AlertsActivity).navigateBack()
        fragment.viewModel.loadAlerts()
    }
}
