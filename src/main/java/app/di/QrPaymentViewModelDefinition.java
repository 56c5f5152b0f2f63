package app.di;

import android.app.Application;

import app.transfer.qrpayment.QrPaymentViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition for QrPaymentViewModel; only the scope's Application is injected, and
 * the parameter holder is unused.
 */
public final class QrPaymentViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, QrPaymentViewModel> {

    public static final QrPaymentViewModelDefinition INSTANCE = new QrPaymentViewModelDefinition();

    public QrPaymentViewModelDefinition() {
        super(2);
    }

    @Override
    public final QrPaymentViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Throws when no Application binding can be resolved from this scope.
        return new QrPaymentViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
