/*
 * Gives Koin an OtherBankLoanPaymentViewModel built over the Application resolved from the scope
 * that invokes the definition.
 */
package app.di;

import android.app.Application;
import app.transfers.loanpayment.OtherBankLoanPaymentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of OtherBankLoanPaymentViewModel.
 */
public final class OtherBankLoanPaymentViewModelDefinition extends Lambda<OtherBankLoanPaymentViewModel> implements Function2<Scope, DefinitionParameters, OtherBankLoanPaymentViewModel> {

    /**
     * Stateless, so the one shared instance can serve every resolution.
     */
    public static final OtherBankLoanPaymentViewModelDefinition INSTANCE = new OtherBankLoanPaymentViewModelDefinition();

    public OtherBankLoanPaymentViewModelDefinition() {
        // Arity 2: scope receiver plus definition parameters.
        super(2);
    }

    @Override
    public final OtherBankLoanPaymentViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Both arguments are checked before the lookup; the parameters are not read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters for the Application lookup.
        return new OtherBankLoanPaymentViewModel(scope.get(Application.class, null, null));
    }
}
