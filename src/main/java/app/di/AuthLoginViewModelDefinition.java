/*
 * Supplies Koin with a LoginViewModel built from the Application resolved in the calling scope.
 */
package app.di;

import android.app.Application;
import app.auth.LoginViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of the login screen's LoginViewModel.
 */
public final class AuthLoginViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, DefinitionParameters, LoginViewModel> {

    /**
     * Stateless, so this shared instance can serve every lookup.
     */
    public static final AuthLoginViewModelDefinition INSTANCE = new AuthLoginViewModelDefinition();

    public AuthLoginViewModelDefinition() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Both arguments must be non-null; the labels only name them in the failure message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the Application is resolved, with no qualifier and no parameters.
        return new LoginViewModel(scope.get(Application.class, null, null));
    }
}
