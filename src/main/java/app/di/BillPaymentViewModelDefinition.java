/*
 * Creates a BillPaymentViewModel for Koin, passing it the Application resolved from the scope that
 * invokes the definition.
 */
package app.di;

import android.app.Application;
import app.solremex.ui.BillPaymentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of BillPaymentViewModel.
 */
public final class BillPaymentViewModelDefinition extends Lambda<BillPaymentViewModel> implements Function2<Scope, DefinitionParameters, BillPaymentViewModel> {

    /**
     * Stateless singleton reused for every resolution.
     */
    public static final BillPaymentViewModelDefinition INSTANCE = new BillPaymentViewModelDefinition();

    public BillPaymentViewModelDefinition() {
        // Arity 2: the scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public final BillPaymentViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Application is looked up with no qualifier and no parameters; the passed parameters
        // are not read.
        return new BillPaymentViewModel(scope.get(Application.class, null, null));
    }
}
