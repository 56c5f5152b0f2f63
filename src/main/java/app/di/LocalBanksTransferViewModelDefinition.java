/*
 * Creates a LocalBanksTransferViewModel for Koin from the Application found in the invoking scope.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import transfers.LocalBanksTransferViewModel;

/**
 * Koin viewModel definition of LocalBanksTransferViewModel.
 */
public final class LocalBanksTransferViewModelDefinition extends Lambda<LocalBanksTransferViewModel> implements Function2<Scope, DefinitionParameters, LocalBanksTransferViewModel> {

    /**
     * Stateless, so one instance serves every lookup.
     */
    public static final LocalBanksTransferViewModelDefinition INSTANCE = new LocalBanksTransferViewModelDefinition();

    public LocalBanksTransferViewModelDefinition() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final LocalBanksTransferViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The labels only name the arguments in the null-check failure message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters are not read; each call returns a new view model.
        return new LocalBanksTransferViewModel(scope.get(Application.class, null, null));
    }
}
