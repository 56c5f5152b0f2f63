package widget

import com.teltevo.nativeapp.data.models.response.WidgetSetting

/**
 * Receives the widget settings as saved by the server and keeps them as the view model's state.
 */
class WidgetSettingsSaveCallback(private val viewModel: WidgetSettingsViewModel) : (List<WidgetSetting>) -> Unit {
    override fun invoke(widgets: List<WidgetSetting>) {
        viewModel.state.value = ArrayList(widgets)
        viewModel.loading.value = false
    }
}
