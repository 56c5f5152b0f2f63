/*
 * Koin calls invoke with the requesting scope and its parameters; it throws if either is null. It
 * returns a new StandingOrdersViewModel holding the scope's Application, and a fresh one is
 * constructed on every call.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import standingorder.StandingOrdersViewModel;

/**
 * Koin viewModel definition of StandingOrdersViewModel.
 */
public final class StandingOrdersViewModelDefinition extends Lambda<StandingOrdersViewModel> implements Function2<Scope, DefinitionParameters, StandingOrdersViewModel> {

    public static final StandingOrdersViewModelDefinition INSTANCE = new StandingOrdersViewModelDefinition();

    public StandingOrdersViewModelDefinition() {
        // The 2 is the arity of Function2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public final StandingOrdersViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StandingOrdersViewModel(scope.get(Application.class, null, null));
    }
}
