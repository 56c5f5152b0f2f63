package app.di;

import android.app.Application;

import app.loanpayment.LoanPaymentViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition for LoanPaymentViewModel, built only from the Application; parameters
 * are checked but unused.
 */
public final class LoanPaymentViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, LoanPaymentViewModel> {

    public static final LoanPaymentViewModelDefinition INSTANCE = new LoanPaymentViewModelDefinition();

    public LoanPaymentViewModelDefinition() {
        super(2);
    }

    @Override
    public final LoanPaymentViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // The cast assumes the unqualified binding resolved for Application.class really is an
        // Application instance.
        return new LoanPaymentViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
