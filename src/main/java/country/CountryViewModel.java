package country;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.transfer.CallbackDispatcher;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.BicCountryModel;
import com.teltevo.nativeapp.repositories.BicRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountryViewModel extends AndroidViewModel {
    public final Lazy searchQuery = LazyKt.lazy(MutableLiveData::new);
    public final BicRepository repository;
    public final MutableLiveData<BicCountryModel> selectedCountry = new MutableLiveData<>();
    public final MediatorLiveData<List<BicCountryModel>> countries = new MediatorLiveData<>();

    public CountryViewModel(Application application) {
        super(application);
        repository = new BicRepository(application);
        MutableLiveData<String> query = (MutableLiveData<String>) searchQuery.getValue();
        Observer<Object> filter = it -> {
            List<BicCountryModel> all = repository.getBicCountriesLiveData().getValue();
            if (all != null) {
                countries.setValue((List<BicCountryModel>) new CallbackDispatcher(5, all).apply(query.getValue() == null ? "" : query.getValue()));
            }
        };
        countries.addSource(repository.getBicCountriesLiveData(), filter);
        countries.addSource(query, filter);
    }

    public void loadCountries() {
        repository.getBicCountries(TransferType.INTERNATIONAL);
    }
}
