/*
 * Filters the BIC countries by a search query. A MediatorLiveData listens to both the repository's
 * list and the query and recomputes the matches when either one changes. loadCountries asks the
 * repository for the international-transfer countries.
 */
package country;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.BicCountryModel;
import com.teltevo.nativeapp.repositories.BicRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class CountryViewModel extends AndroidViewModel {
    /**
     * Created on first access; the constructor reads it at once, so it exists from construction.
     */
    public final Lazy searchQuery = LazyKt.lazy(MutableLiveData::new);
    public final MutableLiveData<BicCountryModel> selectedCountry = new MutableLiveData<>();
    public final BicRepository repository;
    public final MediatorLiveData<List<BicCountryModel>> countries = new MediatorLiveData<>();

    public CountryViewModel(Application application) {
        super(application);
        repository = new BicRepository(application);
        MutableLiveData<String> query = (MutableLiveData<String>) searchQuery.getValue();
        // Does nothing until the repository has a list, so a query typed earlier is applied once
        // the countries arrive.
        Observer<Object> filter = it -> {
            List<BicCountryModel> all = repository.getBicCountriesLiveData().getValue();
            if (all != null) {
                // A null query counts as empty, and every name contains the empty string, so the
                // full list is shown.
                String searchText = query.getValue() == null ? "" : query.getValue();
                List<BicCountryModel> matching = new ArrayList<>();
                for (BicCountryModel country : all) {
                    // Case-insensitive substring match, so "arm" keeps Armenia.
                    if (StringsKt.contains(country.getName(), searchText, true)) {
                        matching.add(country);
                    }
                }
                countries.setValue(matching);
            }
        };
        countries.addSource(repository.getBicCountriesLiveData(), filter);
        countries.addSource(query, filter);
    }

    public void loadCountries() {
        repository.getBicCountries(TransferType.INTERNATIONAL);
    }
}
