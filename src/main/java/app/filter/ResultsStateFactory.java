/*
 * Lazy initialiser that returns an empty MutableLiveData; FiltersViewModel uses it for
 * filteredItems, which filterItems sets to the error flag.
 */
package app.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultsStateFactory extends Lambda implements Function0 {
    public static final ResultsStateFactory instance = new ResultsStateFactory();

    public ResultsStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
