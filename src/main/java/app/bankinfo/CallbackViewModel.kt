/*
 * Loads bank information from the QuaroFen repository as soon as the view model is created,
 * handing the result to a BankInfoLoadedHandler built around this instance. It exposes two lazily
 * created live-data lists for observers.
 */
package app.bankinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.repositories.QuaroFenRepository
import common.Cache

class CallbackViewModel(application: Application): MultiRepositoryViewModel(application, QuaroFenRepository::class) {

    val cache = Cache(6)


    val bankInfoLiveData by lazy {
        MutableLiveData<List<ItemType>>()
    }

    val bankDetailsLiveData by lazy {
        MutableLiveData<List<ItemType>>()
    }

    init {
        val repository = repositories[QuaroFenRepository::class.java] as QuaroFenRepository
        repository.getBankInformation(BankInfoLoadedHandler(this))
    }

    fun clearErrorMessage() = clearRequestStatuses()

    /**
     * Repeats the request made in init with a new handler, so each call starts a fresh load.
     */
    fun refresh() =
        (repositories[QuaroFenRepository::class.java] as QuaroFenRepository).getBankInformation(BankInfoLoadedHandler(this))


}
