/*
 * Koin creator lambda that builds a QuickPayTransferRepository from the Application in the
 * requesting scope; RepositoryModuleDefinition registers it with the Factory Kind.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.quick_pay.QuickPayTransferRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class QuickPayTransferRepositoryFactory extends Lambda<QuickPayTransferRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, QuickPayTransferRepository> {

    /**
     * This INSTANCE is the object RepositoryModuleDefinition passes into the
     * QuickPayTransferRepository BeanDefinition.
     */
    public static final QuickPayTransferRepositoryFactory INSTANCE = new QuickPayTransferRepositoryFactory();

    public QuickPayTransferRepositoryFactory() {
        super(2);
    }

    /**
     * Runs on every request because of the Factory Kind, so each request produces a new repository
     * instance.
     */
    @Override
    public final QuickPayTransferRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new QuickPayTransferRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
