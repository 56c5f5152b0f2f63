/*
 * Creates the overview DashboardViewModel for Koin from four lookups in the calling scope: the
 * Application, a StateHolder and two repositories, passed to the constructor in that order.
 */
package app.di;

import android.app.Application;
import app.dashboard4.DashboardViewModel;
import app.state.StateHolder;
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of the overview DashboardViewModel, with the shared filter state and repositories.
 */
public final class OverviewDashboardViewModelDefinition extends Lambda<DashboardViewModel> implements Function2<Scope, DefinitionParameters, DashboardViewModel> {

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final OverviewDashboardViewModelDefinition INSTANCE = new OverviewDashboardViewModelDefinition();

    public OverviewDashboardViewModelDefinition() {
        super(2);
    }

    @Override
    public final DashboardViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Null arguments fail here, before any of the four lookups.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are resolved left to right, so if OnlineTransactionsRepository is not bound,
        // the first three lookups have already run when Koin throws and no view model is built.
        return new DashboardViewModel(scope.get(Application.class, null, null),
                scope.get(StateHolder.class, null, null),
                scope.get(ExchangeRatesRepository.class, null, null),
                scope.get(OnlineTransactionsRepository.class, null, null));
    }
}
