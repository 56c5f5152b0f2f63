package app.dashboard.details

import android.app.Application
import androidx.lifecycle.v
import app.bills.ItemBuilder
import app.listitems.SelectBicCountryItem
import bic.BicState
import com.teltevo.nativeapp.repositories.BicRepository
import livedata.map

class BicSearchViewModel(application: Application) : MultiRepositoryViewModel(application, BicRepository::class) {

    val searchHelper = BicState()

    /**
     * The cast assumes BicRepository was registered in the constructor above.
     */
    val repository = getRepository<BicRepository>() as BicRepository

    val bicSelection : v<Any> by lazy(EmptyBicLiveDataFactory)

    val searchResults by lazy {
        repository.bicSearchResultLiveData.map(ItemBuilder(this, 2))
    }

    val bicLiveData : v<SelectBicCountryItem> by lazy {
        // Starts with the current selection from searchHelper, which may be null.
        v(searchHelper.selectedItem as SelectBicCountryItem?)
    }

    init {
        // Clears any results left in the repository from an earlier search before this screen
        // observes them.
        repository.bicSearchResultLiveData.k(null)
    }

    private object EmptyBicLiveDataFactory : () -> v<Any> {
        override fun invoke() = v<Any>()
    }


}
