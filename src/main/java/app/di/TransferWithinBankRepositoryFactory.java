/*
 * Koin creator lambda for TransferWithinBankRepository, registered by RepositoryModuleDefinition
 * as a Factory, so each request runs invoke.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.within_bank.TransferWithinBankRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferWithinBankRepositoryFactory extends Lambda<TransferWithinBankRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TransferWithinBankRepository> {

    /**
     * Passed by RepositoryModuleDefinition as the creator for TransferWithinBankRepository.
     */
    public static final TransferWithinBankRepositoryFactory INSTANCE = new TransferWithinBankRepositoryFactory();

    public TransferWithinBankRepositoryFactory() {
        super(2);
    }

    /**
     * Resolves Application with no qualifier or parameters and hands it to a new repository; both
     * arguments are null-checked first, and Koin throws if Application is unbound.
     */
    @Override
    public final TransferWithinBankRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TransferWithinBankRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
