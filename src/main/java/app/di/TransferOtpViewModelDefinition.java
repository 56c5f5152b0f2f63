/*
 * Given the requesting scope and the definition parameters, invoke throws if either is null. It
 * returns a new OtpViewModel holding the Application resolved from that scope, and reads nothing
 * from the parameters.
 */
package app.di;

import android.app.Application;
import app.transfer.OtpViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of the transfer screens' OtpViewModel.
 */
public final class TransferOtpViewModelDefinition extends Lambda<OtpViewModel> implements Function2<Scope, DefinitionParameters, OtpViewModel> {

    public static final TransferOtpViewModelDefinition INSTANCE = new TransferOtpViewModelDefinition();

    public TransferOtpViewModelDefinition() {
        super(2);
    }

    @Override
    public final OtpViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws here if no Application can be resolved from the scope.
        return new OtpViewModel(scope.get(Application.class, null, null));
    }
}
