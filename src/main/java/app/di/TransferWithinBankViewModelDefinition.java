/*
 * invoke takes the scope and parameters Koin passes and throws when either is null. It returns a
 * new TransferWithinBankViewModel constructed with the Application that the scope resolves, and
 * ignores the parameters.
 */
package app.di;

import android.app.Application;
import app.transfer3.TransferWithinBankViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of TransferWithinBankViewModel.
 */
public final class TransferWithinBankViewModelDefinition extends Lambda<TransferWithinBankViewModel> implements Function2<Scope, DefinitionParameters, TransferWithinBankViewModel> {

    public static final TransferWithinBankViewModelDefinition INSTANCE = new TransferWithinBankViewModelDefinition();

    public TransferWithinBankViewModelDefinition() {
        super(2);
    }

    @Override
    public final TransferWithinBankViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier and no parameters, so it resolves the unqualified
        // Application definition.
        return new TransferWithinBankViewModel(scope.get(Application.class, null, null));
    }
}
