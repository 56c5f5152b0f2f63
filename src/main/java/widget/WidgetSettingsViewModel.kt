/*
 * Starts loading widget settings as soon as the view model is created, with its repositories
 * looked up by qualified class name in the base view model's registry.
 */
package widget

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.repositories.SettingsRepository
import com.teltevo.nativeapp.repositories.UserRepository
import com.teltevo.nativeapp.data.models.response.WidgetSetting

class WidgetSettingsViewModel(application: Application) : MultiRepositoryViewModel(application, SettingsRepository::class, UserRepository::class) {

    @JvmField val state = MutableLiveData<ArrayList<WidgetSetting>>()
    // Repositories registered with the base view model
    @JvmField val settingsRepository: SettingsRepository =
        repositories[SettingsRepository::class.qualifiedName] as SettingsRepository
    private val userRepository: UserRepository =
        repositories[UserRepository::class.qualifiedName] as UserRepository
    val widgetData by lazy { MutableLiveData<Any>() }
    val loading by lazy { MutableLiveData<Boolean>() }
    val errorState by lazy { MutableLiveData<Any>() }

    /**
     * The callback holds this view model, and loading is set to false once getWidgetSettings
     * returns, whatever the callback later reports.
     */
    init {
        settingsRepository.getWidgetSettings(WidgetSettingsCallback(this))
        loading.value = false
    }

    companion object {
        private val TAG = WidgetSettingsViewModel::class.simpleName
    }
}
