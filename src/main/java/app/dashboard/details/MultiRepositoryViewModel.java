/*
 * Base view model that fetches one repository per given class from the Koin root scope, keyed by
 * qualified class name, and merges their state into two lazily built live data streams. Loading is
 * true while any repository reports executing. Errors forward whichever repository's message
 * arrived last. At the end of construction, each repository's previous request status is cleared.
 */
package app.dashboard.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import app.requests.RequestStatusViewModel;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MultiRepositoryViewModel extends AndroidViewModel {
    public final HashMap<Object, RequestStatusViewModel> repositories;
    public final Boolean[] loadingFlags;
    private final Lazy loadingLiveData;
    private final Lazy errorLiveData;

    public MultiRepositoryViewModel(Application application, KClass<? extends RequestStatusViewModel>... classes) {
        super(application);
        this.repositories = new RepositoryMap();
        Intrinsics.checkNotNullParameter(application, "application");

        // One flag per class passed in, each starting at false; LoadingStateObserver writes into
        // this array by position.
        this.loadingFlags = new Boolean[classes.length];
        for (int i = 0; i < classes.length; i++) {
            this.loadingFlags[i] = false;
        }

        // Built on the first call to getLoadingLiveData, not in the constructor, so repositories
        // is already filled by then. Flag positions follow the map's iteration order, not the
        // order of the classes.
        this.loadingLiveData = LazyKt.lazy(() -> {
            MediatorLiveData liveData = new MediatorLiveData();
            int index = 0;
            for (RequestStatusViewModel repository : repositories.values()) {
                // index can only go negative after int overflow, and in that case the Kotlin
                // helper throws.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LoadingStateObserver it = new LoadingStateObserver(this, index, liveData);
                liveData.addSource(repository.isExecutingLiveData(), it);
                index++;
            }
            return liveData;
        });
        this.errorLiveData = LazyKt.lazy(() -> {
            MediatorLiveData errorLiveData = new MediatorLiveData();
            for (RequestStatusViewModel repository : repositories.values()) {
                // Each new error message from any repository replaces the merged value.
                Observer<String> liveData = errorLiveData::setValue;
                errorLiveData.addSource(repository.getErrorMessageRequestLiveData(), liveData);
            }
            return errorLiveData;
        });
        // A failed lookup is printed and ends the loop, so later classes get no repository. A
        // class given twice is stored once, because its qualified name is the key.
        try {
            for (KClass clazz : classes) {
                String key = clazz.getQualifiedName();
                ((HashMap) repositories).put(key, org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(application)
                    .getScopeRegistry().getRootScope().get(clazz, null, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearRequestStatuses();
    }

    /**
     * Keyed by qualified class name; a lookup may also name the repository by its Class or KClass.
     */
    static final class RepositoryMap extends HashMap<Object, RequestStatusViewModel> {
        @Override
        public RequestStatusViewModel get(Object key) {
            // For example, a Class argument is turned into its KClass and then into its qualified
            // name string, which matches the key stored in the constructor.
            if (key instanceof Class) key = kotlin.jvm.JvmClassMappingKt.getKotlinClass((Class) key);
            if (key instanceof KClass) key = ((KClass) key).getQualifiedName();
            return super.get(key);
        }
    }

    public final void clearRequestStatuses() {
        for (RequestStatusViewModel repository : repositories.values()) {
            repository.clearPreviousRequestStatus();
        }
    }

    public final MediatorLiveData<String> getErrorLiveData() {
        return (MediatorLiveData) errorLiveData.getValue();
    }

    public final MediatorLiveData<Boolean> getLoadingLiveData() {
        return (MediatorLiveData) loadingLiveData.getValue();
    }

    public final MediatorLiveData<String> errorLiveData() {
        return getErrorLiveData();
    }

    public final MediatorLiveData<Boolean> loadingLiveData() {
        return getLoadingLiveData();
    }
}
