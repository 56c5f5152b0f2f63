/*
 * Builds a QrPaymentRepository for Koin from the Application resolved in the calling scope.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.main.transfers.qr_payment.QrPaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of QrPaymentRepository, a new one for each QR payment.
 */
public final class QrPaymentRepositoryProvider extends Lambda<QrPaymentRepository> implements Function2<Scope, DefinitionParameters, QrPaymentRepository> {

    /**
     * Stateless, so the one shared instance is reusable.
     */
    public static final QrPaymentRepositoryProvider INSTANCE = new QrPaymentRepositoryProvider();

    public QrPaymentRepositoryProvider() {
        super(2);
    }

    @Override
    public final QrPaymentRepository invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or parameters object fails here, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is cached here; every call returns a new repository.
        return new QrPaymentRepository(scope.get(Application.class, null, null));
    }
}
