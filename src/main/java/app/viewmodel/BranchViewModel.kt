/*
 * View model for the locator screens that takes a LocatorRepository from the multi-repository
 * base. It keeps the selected branch, the user's location and a pending search text. Type filters
 * pass straight into the repository, while the search text reaches the repository's keyword filter
 * only when search() is called.
 */
package app.viewmodel

import android.app.Application
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.data.models.response.Branch
import com.teltevo.nativeapp.locator.mvvm.LocatorRepository

/**
 * Locator state shared by the locator activity and its map, list and branch card fragments.
 */
class BranchViewModel(application: Application) :
    MultiRepositoryViewModel(application, LocatorRepository::class) {

    @JvmField
    val repository: LocatorRepository = getRepository()

    /**
     * Created lazily on the main looper. onCleared forces its creation in order to remove
     * everything posted to it.
     */
    @JvmField
    val handler = lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    var searchQuery = ""

    val selectedBranch = MutableLiveData<Branch?>()

    val location = MutableLiveData<Location?>()

    /**
     * The property has no backing field: both reads and writes go to the repository's typeFilter.
     */
    var typeFilter: String
        get() = repository.typeFilter
        set(value) {
            repository.typeFilter = value
        }

    fun search() {
        repository.keywordFilter = searchQuery
    }

    /**
     * Distance from the user's location, in metres below 1 km, else whole kilometres; "" without
     * a location or coordinates.
     */
    fun getDistance(lat: Double?, lng: Double?): String {
        val from = location.value ?: return ""
        if (lat == null || lng == null) return ""
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, lat, lng, result)
        // distanceBetween writes metres into result[0], and both branches truncate. For example,
        // 999.7 gives "999 m" and 2650 gives "2 km".
        return if (result[0] < 1000f) "${result[0].toInt()} m" else "${(result[0] / 1000).toInt()} km"
    }

    override fun onCleared() {
        handler.value.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
