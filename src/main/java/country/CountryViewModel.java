package country;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.BicCountryModel;
import com.teltevo.nativeapp.repositories.BicRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountryViewModel extends AndroidViewModel {
    public final Lazy searchQuery = LazyKt.lazy(MutableLiveData::new);
    public final BicRepository repository;
    public final MutableLiveData<BicCountryModel> selectedCountry = new MutableLiveData<>();
    /**
     * The loaded countries whose name contains the search query, ignoring case.
     */
    public final MediatorLiveData<List<BicCountryModel>> countries = new MediatorLiveData<>();

    public CountryViewModel(Application application) {
        super(application);
        this.repository = new BicRepository(application);
        countries.addSource(repository.getBicCountriesLiveData(), it -> filterCountries());
        countries.addSource((MutableLiveData<String>) searchQuery.getValue(), it -> filterCountries());
    }

    public final void loadCountries() {
        repository.getBicCountries(TransferType.INTERNATIONAL);
    }

    private void filterCountries() {
        List<BicCountryModel> all = repository.getBicCountriesLiveData().getValue();
        if (all == null) {
            return;
        }
        String query = ((MutableLiveData<String>) searchQuery.getValue()).getValue();
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<BicCountryModel> matching = new ArrayList<>();
        for (BicCountryModel country : all) {
            if (country.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                matching.add(country);
            }
        }
        countries.setValue(matching);
    }
}
