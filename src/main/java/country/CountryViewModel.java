package country;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountryViewModel extends AndroidViewModel {
    public final Lazy searchQuery = LazyKt.lazy(MutableLiveData::new);

    public CountryViewModel(Application application) {
        super(application);
    }
}
