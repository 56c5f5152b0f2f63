/*
 * Handles the save result the same way as the load callback: it copies the list into state, then
 * clears loading.
 */
package widget

import app.dashboard.details.getRepository
import com.teltevo.nativeapp.data.models.response.WidgetSetting
import com.teltevo.nativeapp.repositories.UserRepository

/**
 * Receives the widget settings as saved by the server and keeps them as the view model's state;
 * the dashboard is then loaded again, so that it shows the widgets as saved.
 */
class WidgetSettingsSaveCallback(private val viewModel: WidgetSettingsViewModel) : (List<WidgetSetting>) -> Unit {
    override fun invoke(widgets: List<WidgetSetting>) {
        viewModel.state.value = ArrayList(widgets)
        viewModel.loading.value = false
        // Comes after the state update, so the saved list is in place before the dashboard request
        // starts.
        viewModel.getRepository<UserRepository>().getDashboard(true)
    }
}
