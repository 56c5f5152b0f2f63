package country;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.BicCountryModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountryViewModel extends AndroidViewModel {
    public final Lazy searchQuery = LazyKt.lazy(MutableLiveData::new);
    public final MutableLiveData<BicCountryModel> selectedCountry = new MutableLiveData<>();

    public CountryViewModel(Application application) {
        super(application);
    }
}
