/*
 * invoke throws on a null scope or null parameters and returns a SystemRepository built on the
 * Application that the scope resolves; the parameters are not read.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.repositories.SystemRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of SystemRepository, a new one for each lookup.
 */
public final class SystemRepositoryProvider extends Lambda<SystemRepository> implements Function2<Scope, DefinitionParameters, SystemRepository> {

    public static final SystemRepositoryProvider INSTANCE = new SystemRepositoryProvider();

    public SystemRepositoryProvider() {
        // The 2 is the arity, for the scope and the parameters.
        super(2);
    }

    @Override
    public final SystemRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no Application definition can be resolved, Koin's get throws here and no repository
        // is returned.
        return new SystemRepository(scope.get(Application.class, null, null));
    }
}
