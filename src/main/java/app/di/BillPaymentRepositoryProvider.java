/*
 * Builds a BillPaymentRepository from the scope's Application whenever Koin invokes this
 * definition.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of BillPaymentRepository, a new one for each bill payment.
 */
public final class BillPaymentRepositoryProvider extends Lambda<BillPaymentRepository> implements Function2<Scope, DefinitionParameters, BillPaymentRepository> {

    /**
     * Holds no fields, so the one shared instance is reusable across lookups.
     */
    public static final BillPaymentRepositoryProvider INSTANCE = new BillPaymentRepositoryProvider();

    public BillPaymentRepositoryProvider() {
        super(2);
    }

    @Override
    public final BillPaymentRepository invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or parameters object fails fast here, before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is cached here, so each call yields a distinct repository.
        return new BillPaymentRepository(scope.get(Application.class, null, null));
    }
}
