/*
 * Creates a GlobalTransactionHistoryViewModel for Koin from two lookups in the calling scope, the
 * Application and a StateHolder.
 */
package app.di;

import android.app.Application;
import app.products.GlobalTransactionHistoryViewModel;
import app.state.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of GlobalTransactionHistoryViewModel, with the shared filter state.
 */
public final class GlobalTransactionHistoryViewModelFactory extends Lambda<GlobalTransactionHistoryViewModel> implements Function2<Scope, DefinitionParameters, GlobalTransactionHistoryViewModel> {

    /**
     * Stateless, so this shared instance serves every resolution.
     */
    public static final GlobalTransactionHistoryViewModelFactory INSTANCE = new GlobalTransactionHistoryViewModelFactory();

    public GlobalTransactionHistoryViewModelFactory() {
        // Arity 2: scope receiver and definition parameters.
        super(2);
    }

    @Override
    public final GlobalTransactionHistoryViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so the Application is resolved before the
        // StateHolder; the constructor takes them in that order, and the view model receives
        // whatever StateHolder this scope hands out.
        return new GlobalTransactionHistoryViewModel(scope.get(Application.class, null, null), scope.get(StateHolder.class, null, null));
    }
}
