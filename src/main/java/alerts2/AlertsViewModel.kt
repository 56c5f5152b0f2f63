/*
 * Holds the alert state shared by the alert fragments and fetches alerts as soon as it is created.
 * Each fetched alert becomes a switch row with a comma-joined channel summary, and each row's
 * click goes to AlertToggleHandler. alertsLiveData holds the alert being edited; itemsLiveData
 * turns it into rows through CallbackDispatcher, and reset clears it along with isSaving.
 */
package alerts2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.AlertModel
import com.teltevo.nativeapp.settings.alerts.AlertsRepository
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.model.LabelWithSwitchInfoData
import app.listitems.LabelWithSwitchItem
import app.ui.EnabledState
import androidx.lifecycle.map
import api.ItemType
import app.transfer.CallbackDispatcher
class AlertsViewModel(application: Application) :
    MultiRepositoryViewModel(application, AlertsRepository::class) {

    @JvmField
    val repository: AlertsRepository = getRepository()

    val isLoading by lazy { MutableLiveData<Boolean>(false) }
    val errorMessage by lazy { MutableLiveData<String>() }
    val alertsList by lazy { MutableLiveData<List<LabelWithSwitchItem>>() }
    val alertsLiveData by lazy { MutableLiveData<AlertModel>(null) }
    val isSaving by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Lazily built, and the map only recomputes while something observes it.
     */
    val itemsLiveData by lazy {
        // The chosen alert's header and channel rows; null when no alert is chosen.
        alertsLiveData.map { alert -> alert?.let { ArrayList(CallbackDispatcher(6, this).apply(it) as List<ItemType>) } }
    }

    val channelsLiveData by lazy { MutableLiveData<ArrayList<ItemType>?>() }

    init {
        // Fetching here means the list is requested before any fragment observes alertsList.
        loadAlerts()
    }

    /**
     * Leaves channel editing: drops the chosen alert and clears the editing flag.
     */
    fun reset() {
        alertsLiveData.value = null
        isSaving.value = false
    }

    fun loadAlerts() {
        // The callback assigns LiveData.value, which must run on the main thread, so this relies
        // on the repository calling back there.
        repository.getAlerts {
            val items = it.alerts.map { alert ->

                val channelsInfo = alert.customerChannels?.let {
                    // One to three channels are joined with ", ", so "SMS" and "Email" give "SMS,
                    // Email"; zero or four or more give "", and a null list also ends as "" below.
                    when (alert.customerChannels.size) {
                        1 -> alert.customerChannels[0].label
                        2 -> "${alert.customerChannels[0].label}, ${alert.customerChannels[1].label}"
                        3 -> "${alert.customerChannels[0].label}, ${alert.customerChannels[1].label}, ${alert.customerChannels[2].label}"
                        else -> ""
                    }
                }

                // The switch shows isActive. It is enabled only for an active, non-mandatory
                // alert, so a mandatory active alert is disabled.
                LabelWithSwitchItem(
                    alert,
                    LabelWithSwitchInfoData(
                        alert.name,
                        channelsInfo ?: "",
                        alert.isActive,
                        !alert.isMandatory,
                        if (alert.isMandatory.not() && alert.isActive) EnabledState.ENABLED else EnabledState.DISABLED
                    )
                )
            }

            // Listeners are attached after the list is built because each handler needs its own
            // item.
            items.forEach {
                it.listener.onClickListener = AlertToggleHandler(this, it)
            }
            alertsList.value = items
        }
    }
}
