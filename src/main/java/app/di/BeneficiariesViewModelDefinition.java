/*
 * Resolves the Application from the Koin scope and wraps it in a new BeneficiariesViewModel each
 * time invoke runs.
 */
package app.di;

import android.app.Application;
import app.dashboard.details.BeneficiariesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of BeneficiariesViewModel.
 */
public final class BeneficiariesViewModelDefinition extends Lambda<BeneficiariesViewModel> implements Function2<Scope, DefinitionParameters, BeneficiariesViewModel> {

    /**
     * One shared stateless instance; invoke keeps nothing between calls.
     */
    public static final BeneficiariesViewModelDefinition INSTANCE = new BeneficiariesViewModelDefinition();

    public BeneficiariesViewModelDefinition() {
        // Declares arity 2, matching the scope and parameters arguments.
        super(2);
    }

    @Override
    public final BeneficiariesViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The passed parameters go unused; the constructor needs only the Application.
        return new BeneficiariesViewModel(scope.get(Application.class, null, null));
    }
}
