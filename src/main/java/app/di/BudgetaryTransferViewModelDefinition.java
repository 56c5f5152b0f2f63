/*
 * Gives Koin a BudgetaryTransferViewModel built over the Application resolved from the requesting
 * scope.
 */
package app.di;

import android.app.Application;
import dropdown.BudgetaryTransferViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of BudgetaryTransferViewModel.
 */
public final class BudgetaryTransferViewModelDefinition extends Lambda<BudgetaryTransferViewModel> implements Function2<Scope, DefinitionParameters, BudgetaryTransferViewModel> {

    /**
     * The shared instance carries no state between invocations.
     */
    public static final BudgetaryTransferViewModelDefinition INSTANCE = new BudgetaryTransferViewModelDefinition();

    public BudgetaryTransferViewModelDefinition() {
        // Lambda arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final BudgetaryTransferViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Null checks come first so a missing scope or parameters object fails before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters are used for the Application lookup.
        return new BudgetaryTransferViewModel(scope.get(Application.class, null, null));
    }
}
