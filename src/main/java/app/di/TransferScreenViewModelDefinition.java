/*
 * Each invoke checks the scope and parameters Koin hands in for null, then constructs a
 * TransferScreenViewModel around the scope's Application. Nothing is taken from the parameters,
 * and no instance is reused between calls.
 */
package app.di;

import android.app.Application;
import app.transfer.TransferScreenViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of TransferScreenViewModel.
 */
public final class TransferScreenViewModelDefinition extends Lambda<TransferScreenViewModel> implements Function2<Scope, DefinitionParameters, TransferScreenViewModel> {

    public static final TransferScreenViewModelDefinition INSTANCE = new TransferScreenViewModelDefinition();

    public TransferScreenViewModelDefinition() {
        // The 2 is the arity, matching invoke's two arguments, the scope and the parameters.
        super(2);
    }

    @Override
    public final TransferScreenViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TransferScreenViewModel(scope.get(Application.class, null, null));
    }
}
