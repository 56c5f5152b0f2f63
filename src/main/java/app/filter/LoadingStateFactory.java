/*
 * Lazy initialiser that returns a new, empty MutableLiveData; FiltersViewModel uses it for
 * applyState, which stays null until saveFilters posts.
 */
package app.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateFactory extends Lambda implements Function0 {
    public static final LoadingStateFactory instance = new LoadingStateFactory();

    public LoadingStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
