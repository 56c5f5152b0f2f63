/*
 * Exposes the user repository's dashboard LiveData, with the repository looked up lazily,
 * alongside an EventChannel for the screen.
 */
package app.dashboard2

import app.dashboard.details.getRepository
import android.app.Application
import app.dashboard.details.MultiRepositoryViewModel
import app.events.EventChannel
import androidx.lifecycle.map
import com.teltevo.nativeapp.repositories.UserRepository

class DashboardViewModel(application: Application): MultiRepositoryViewModel(application, UserRepository::class) {
    /**
     * map { it } passes each value through unchanged; the lookup waits until dashboard is first
     * read.
     */
    val dashboard by lazy { getRepository<UserRepository>().dashboardLiveData.map { it } }
    val events = EventChannel()
}
