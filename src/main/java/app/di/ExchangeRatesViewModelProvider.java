/*
 * Builds an ExchangeRatesViewModel for Koin from an ExchangeRatesRepository resolved in the
 * calling scope, without touching the Application.
 */
package app.di;

import app.dashboard.details.ExchangeRatesViewModel;
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of ExchangeRatesViewModel over the shared exchange-rates repository.
 */
public final class ExchangeRatesViewModelProvider extends Lambda<ExchangeRatesViewModel> implements Function2<Scope, DefinitionParameters, ExchangeRatesViewModel> {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ExchangeRatesViewModelProvider INSTANCE = new ExchangeRatesViewModelProvider();

    public ExchangeRatesViewModelProvider() {
        super(2);
    }

    @Override
    public final ExchangeRatesViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Null arguments fail here, before the repository lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository must be resolvable from this scope; the view model gets whatever instance
        // the scope provides, and Koin throws if none is bound.
        return new ExchangeRatesViewModel(scope.get(ExchangeRatesRepository.class, null, null));
    }
}
