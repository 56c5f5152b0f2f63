/*
 * Supplies Koin with an AccountsViewModel built over the Application taken from the calling scope.
 */
package app.di;

import android.app.Application;
import app.dashboard.details.AccountsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of the details screens' AccountsViewModel.
 */
public final class DetailsAccountsViewModelDefinition extends Lambda<AccountsViewModel> implements Function2<Scope, DefinitionParameters, AccountsViewModel> {

    /**
     * One stateless instance serves every resolution.
     */
    public static final DetailsAccountsViewModelDefinition INSTANCE = new DetailsAccountsViewModelDefinition();

    public DetailsAccountsViewModelDefinition() {
        // Arity 2 for the scope receiver and the parameters.
        super(2);
    }

    @Override
    public final AccountsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters are validated but not read; only the Application is looked up.
        return new AccountsViewModel(scope.get(Application.class, null, null));
    }
}
