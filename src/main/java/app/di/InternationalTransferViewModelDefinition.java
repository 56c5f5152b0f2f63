/*
 * Supplies Koin with an InternationalTransferViewModel constructed over the Application resolved
 * from the calling scope.
 */
package app.di;

import android.app.Application;
import app.transfer.form.InternationalTransferViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of InternationalTransferViewModel.
 */
public final class InternationalTransferViewModelDefinition extends Lambda<InternationalTransferViewModel> implements Function2<Scope, DefinitionParameters, InternationalTransferViewModel> {

    /**
     * The shared instance keeps no state between calls.
     */
    public static final InternationalTransferViewModelDefinition INSTANCE = new InternationalTransferViewModelDefinition();

    public InternationalTransferViewModelDefinition() {
        // Arity 2: the scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public final InternationalTransferViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Null arguments are rejected here, before the scope is asked for anything.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the Application is resolved, with no qualifier and no parameters.
        return new InternationalTransferViewModel(scope.get(Application.class, null, null));
    }
}
