/*
 * Creates a RegistrationViewModel for Koin over the Application resolved from the calling scope.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import registration.viewmodel.RegistrationViewModel;

/**
 * Koin viewModel definition of RegistrationViewModel, shared by the registration screens.
 */
public final class RegistrationViewModelDefinition extends Lambda<RegistrationViewModel> implements Function2<Scope, DefinitionParameters, RegistrationViewModel> {

    /**
     * Stateless, so one shared instance serves every lookup.
     */
    public static final RegistrationViewModelDefinition INSTANCE = new RegistrationViewModelDefinition();

    public RegistrationViewModelDefinition() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final RegistrationViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Both arguments are checked before the Application lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are used; each call constructs a new view model.
        return new RegistrationViewModel(scope.get(Application.class, null, null));
    }
}
