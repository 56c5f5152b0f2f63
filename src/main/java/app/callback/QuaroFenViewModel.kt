/*
 * View model that asks its repository for personal profile details as soon as it is constructed,
 * passing a mapper bound to itself as the callback. Booking and profile holders are created
 * lazily, and the two status properties expose the base class's loading and error holders.
 */
package app.callback

import app.dashboard.details.getRepository
import android.app.Application
import app.dashboard.details.MultiRepositoryViewModel
import common.Cache as CallbackFormState
import com.teltevo.nativeapp.repositories.QuaroFenRepository

class QuaroFenViewModel(application: Application) :
    MultiRepositoryViewModel(application, QuaroFenRepository::class) {

    private val repository = getRepository<QuaroFenRepository>()

    val bookingLiveData by lazy(LiveDataFactory)
    val bookingCache = CallbackFormState(7)


    val profileLiveData by lazy(NullableLiveDataFactory)


    val bookingStatusLiveData get() = loadingLiveData

    val profileStatusLiveData get() = errorLiveData

    init {
        repository.getPersonalProfileDetails(UserDetailsMapper(this))
    }


}
