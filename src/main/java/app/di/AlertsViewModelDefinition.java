/*
 * Builds an AlertsViewModel for Koin from the Application resolved in the scope that invokes the
 * definition.
 */
package app.di;

import android.app.Application;
import alerts2.AlertsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of AlertsViewModel.
 */
public final class AlertsViewModelDefinition extends Lambda<AlertsViewModel> implements Function2<Scope, DefinitionParameters, AlertsViewModel> {

    /**
     * Holds no state, so this one shared instance serves every resolution.
     */
    public static final AlertsViewModelDefinition INSTANCE = new AlertsViewModelDefinition();

    public AlertsViewModelDefinition() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public final AlertsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the Application is looked up, with no qualifier and no parameters; the passed
        // parameters are checked but not read.
        return new AlertsViewModel(scope.get(Application.class, null, null));
    }
}
