/*
 * Handles the loaded settings. The list is copied into a new ArrayList, and state is set before
 * the loading flag clears, so observers see the data when loading ends.
 */
package widget

import com.teltevo.nativeapp.data.models.response.WidgetSetting

/**
 * Receives the loaded widget settings and keeps them in the view model's state, which is what
 * gets saved later.
 */
class WidgetSettingsCallback(private val viewModel: WidgetSettingsViewModel) : (List<WidgetSetting>) -> Unit {
    override fun invoke(settings: List<WidgetSetting>) {
        viewModel.state.value = ArrayList(settings)
        viewModel.loading.value = false
    }
}
