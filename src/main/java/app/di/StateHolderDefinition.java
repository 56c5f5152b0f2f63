/*
 * invoke checks that Koin passed a scope and parameters, then returns a StateHolder that needs
 * nothing from the scope.
 */
package app.di;

import app.state.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the StateHolder single: the filter state shared by the screens.
 */
public final class StateHolderDefinition extends Lambda<StateHolder> implements Function2<Scope, DefinitionParameters, StateHolder> {

    public static final StateHolderDefinition INSTANCE = new StateHolderDefinition();

    public StateHolderDefinition() {
        super(2);
    }

    @Override
    public final StateHolder invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a new holder, so the sharing depends on Koin running this
        // definition once and caching the result as a single.
        return new StateHolder();
    }
}
