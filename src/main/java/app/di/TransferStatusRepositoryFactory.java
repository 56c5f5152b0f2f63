/*
 * Creates a TransferStatusRepository for Koin from the Application resolved in the invoking scope.
 * No definition parameters are read.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferStatusRepositoryFactory extends Lambda implements Function2 {

    public static final TransferStatusRepositoryFactory INSTANCE = new TransferStatusRepositoryFactory();

    public TransferStatusRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        // Named params locally, but reported as "it" if it is null.
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // Both checks run before the lookup, so a null never reaches get.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");

        // A new repository is built per invocation; a missing Application binding aborts it.
        return new TransferStatusRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
