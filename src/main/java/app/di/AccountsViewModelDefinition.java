/*
 * Koin creator lambda that builds an AccountsViewModel from the Application resolved in the
 * calling scope.
 */
package app.di;

import android.app.Application;

import app.products.AccountsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountsViewModelDefinition extends Lambda<AccountsViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AccountsViewModel> {

    /**
     * The class has no fields, so one shared instance serves every resolution.
     */
    public static final AccountsViewModelDefinition INSTANCE = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    /**
     * Koin throws here if no Application is bound in the scope; the parameters are only
     * null-checked, never read.
     */
    @Override
    public final AccountsViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AccountsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
