/*
 * Koin creator lambda building a TransferInternationalRepository from the scope's Application;
 * RepositoryModuleDefinition binds it with the Factory Kind.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.international.TransferInternationalRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferInternationalRepositoryFactory extends Lambda<TransferInternationalRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TransferInternationalRepository> {

    /**
     * The INSTANCE referenced by that BeanDefinition; it has no fields, so one object serves every
     * call.
     */
    public static final TransferInternationalRepositoryFactory INSTANCE = new TransferInternationalRepositoryFactory();

    public TransferInternationalRepositoryFactory() {
        super(2);
    }

    /**
     * Called on each request for the repository, so every consumer receives its own instance; the
     * parameters argument is checked for null only.
     */
    @Override
    public final TransferInternationalRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TransferInternationalRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
