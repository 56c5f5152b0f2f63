/*
 * View model that registers the locator repository with its base class and forwards branch
 * requests to it, passing the optional location on unchanged.
 */
package app.startup

import app.dashboard.details.getRepository
import android.app.Application
import android.location.Location
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.locator.mvvm.LocatorRepository

class LocatorViewModel(application: Application) :
    MultiRepositoryViewModel(application, LocatorRepository::class) {

    fun loadBranches(location: Location?) {
        getRepository<LocatorRepository>().getBranches(location)
    }
}
