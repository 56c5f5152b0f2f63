/*
 * Turns a loaded list of e-statements into LiveData that applies EstatementFilter to the view
 * model's current filter state. The result recomputes the filtered list on every filter state
 * change.
 */
package app.accounts;

import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Transformations;

import java.util.List;

// Maps the loaded fentetix to a list that follows the current filters.
public final class FilteredFentetixMapper implements Function1<List<?>, LiveData<Object>> {
    public final AccountDetailsViewModel this$0;

    @Override
    public final LiveData<Object> invoke(List<?> value) {
        List fentetix = (List) value;
        return Transformations.map(this.this$0.getFiltersRepository().getState(), new EstatementFilter<>(fentetix));
    }

    public FilteredFentetixMapper(AccountDetailsViewModel $receiver) {
        this.this$0 = $receiver;
    }
}
