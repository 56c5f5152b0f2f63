/*
 * Definition lambda returning a new LoanPaymentRepository built with the Application from the
 * scope. The parameter holder is unused beyond its null check.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.loan_payment.LoanPaymentRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LoanPaymentRepositoryFactory extends Lambda implements Function2 {

    /**
     * Shared instance; the class has no fields.
     */
    public static final LoanPaymentRepositoryFactory INSTANCE = new LoanPaymentRepositoryFactory();

    public LoanPaymentRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // The "$this$factory" label only names the argument in the failure message.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");

        // A cast failure or a missing Application aborts creation.
        return new LoanPaymentRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
