/*
 * Koin creator lambda for QrPaymentViewModel, built from the Application resolved in the calling
 * scope.
 */
package app.di;

import android.app.Application;

import app.transfer.qrpayment.QrPaymentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class QrPaymentViewModelDefinition extends Lambda<QrPaymentViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, QrPaymentViewModel> {

    /**
     * Singleton lambda object; it holds nothing between calls.
     */
    public static final QrPaymentViewModelDefinition INSTANCE = new QrPaymentViewModelDefinition();

    public QrPaymentViewModelDefinition() {
        super(2);
    }

    /**
     * Rejects null arguments, then resolves Application with no qualifier and no parameters; the
     * DefinitionParameters are never read, and Koin throws if no Application is bound.
     */
    @Override
    public final QrPaymentViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new QrPaymentViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
