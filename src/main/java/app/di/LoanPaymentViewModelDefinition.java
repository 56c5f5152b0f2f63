/*
 * Koin creator lambda that constructs a LoanPaymentViewModel from the scope's Application binding.
 */
package app.di;

import android.app.Application;

import app.loanpayment.LoanPaymentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LoanPaymentViewModelDefinition extends Lambda<LoanPaymentViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, LoanPaymentViewModel> {

    public static final LoanPaymentViewModelDefinition INSTANCE = new LoanPaymentViewModelDefinition();

    public LoanPaymentViewModelDefinition() {
        // Lambda arity 2 for the scope and parameters pair that Koin passes to invoke.
        super(2);
    }

    /**
     * Each call returns a new LoanPaymentViewModel; whether Koin reuses it depends on how this
     * lambda is registered, not on this code.
     */
    @Override
    public final LoanPaymentViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new LoanPaymentViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
