/*
 * Definition lambda that constructs an OtherBankLoanPaymentRepository with the Application taken
 * from the Koin scope. The definition parameters are checked for null and then ignored.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.other_bank_loan_payment.OtherBankLoanPaymentRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class OtherBankLoanPaymentRepositoryFactory extends Lambda implements Function2 {

    public static final OtherBankLoanPaymentRepositoryFactory INSTANCE = new OtherBankLoanPaymentRepositoryFactory();

    public OtherBankLoanPaymentRepositoryFactory() {
        // Arity 2 matches the scope and parameter holder that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // These strings only label the arguments in the failure message.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // A new repository is created on every call.
        return new OtherBankLoanPaymentRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
