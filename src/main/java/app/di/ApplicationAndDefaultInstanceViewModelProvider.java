/*
 * Creates an AccountDetailsViewModel for Koin from two scope lookups, the Application and a
 * StateHolder, passed to the constructor in that order.
 */
package app.di;

import android.app.Application;
import app.accounts.AccountDetailsViewModel;
import app.state.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of AccountDetailsViewModel, with the shared filter state.
 */
public final class ApplicationAndDefaultInstanceViewModelProvider extends Lambda<AccountDetailsViewModel> implements Function2<Scope, DefinitionParameters, AccountDetailsViewModel> {

    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    public static final ApplicationAndDefaultInstanceViewModelProvider INSTANCE = new ApplicationAndDefaultInstanceViewModelProvider();

    public ApplicationAndDefaultInstanceViewModelProvider() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public final AccountDetailsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both come from the same scope, so the view model gets whichever StateHolder that scope
        // hands out; the definition parameters are checked but never read.
        return new AccountDetailsViewModel(scope.get(Application.class, null, null), scope.get(StateHolder.class, null, null));
    }
}
