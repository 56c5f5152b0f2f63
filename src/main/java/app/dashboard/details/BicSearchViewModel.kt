/*
 * Turns BicRepository search results into list items through ItemBuilder. It also holds the
 * current BIC selection and a country item taken from BicState. Construction clears any earlier
 * search result.
 */
package app.dashboard.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bills.ItemBuilder
import app.listitems.SelectBicCountryItem
import state.BicState
import com.teltevo.nativeapp.repositories.BicRepository
import androidx.lifecycle.map
class BicSearchViewModel(application: Application) : MultiRepositoryViewModel(application, BicRepository::class) {

    val searchHelper = BicState()

    val repository = getRepository<BicRepository>() as BicRepository

    val bicSelection : MutableLiveData<Any> by lazy(EmptyBicLiveDataFactory)

    val searchResults by lazy {
        // Created on first access. From then on, each new result value is mapped while the
        // LiveData is observed.
        repository.getBicSearchResultLiveData().map(ItemBuilder(this, 2))
    }

    val bicLiveData : MutableLiveData<SelectBicCountryItem<*>> by lazy {
        MutableLiveData(searchHelper.countryItem as SelectBicCountryItem<*>?)
    }

    init {
        // Set directly, so construction must happen on the main thread.
        repository.getBicSearchResultLiveData().value = null
    }

    private object EmptyBicLiveDataFactory : () -> MutableLiveData<Any> {
        override fun invoke() = MutableLiveData<Any>()
    }


}
