package app.accounts;

import androidx.arch.core.util.Function;

import androidx.lifecycle.Transformations;

import java.util.List;

// Maps the loaded fentetix to a list that follows the current filters.
public final class FilteredFentetixMapper<I, O> implements Function {
    public final AccountDetailsViewModel this$0;

    @Override
    public final Object apply(Object value) {
        List fentetix = (List) value;
        // The result updates again whenever the filters change, re-filtering the same loaded list.
        return Transformations.map(this.this$0.getFiltersRepository().getFiltersLiveData(), new EstatementFilter<>(fentetix));
    }

    public FilteredFentetixMapper(AccountDetailsViewModel $receiver) {
        this.this$0 = $receiver;
    }
}
