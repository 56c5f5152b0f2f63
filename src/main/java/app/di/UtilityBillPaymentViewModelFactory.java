/*
 * Koin viewModel definition whose product is a BillPaymentViewModel from the billpayment package.
 * A single stateless INSTANCE is the function object, and every invoke resolves the Application
 * from the scope it is handed.
 */
package app.di;

import android.app.Application;

import billpayment.BillPaymentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class UtilityBillPaymentViewModelFactory extends Lambda implements Function2 {

    public static final UtilityBillPaymentViewModelFactory INSTANCE = new UtilityBillPaymentViewModelFactory();

    public UtilityBillPaymentViewModelFactory() {
        super(2);
    }

    /**
     * Builds a BillPaymentViewModel from the Application resolved in the scope. The
     * parameter holder is checked but otherwise unused.
     */
    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        // The casts throw ClassCastException if other types are passed.
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // No qualifier or parameters are passed, so the default Application binding is used.
        return new BillPaymentViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
