/*
 * Builds the repository for Koin. invoke receives the scope it is resolved in and throws on a null
 * scope or null parameters. It passes the scope's Application to a new StandingOrdersRepository
 * and does not read the parameters.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.repositories.StandingOrdersRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the StandingOrdersRepository single.
 */
public final class StandingOrdersRepositoryProvider extends Lambda<StandingOrdersRepository> implements Function2<Scope, DefinitionParameters, StandingOrdersRepository> {

    public static final StandingOrdersRepositoryProvider INSTANCE = new StandingOrdersRepositoryProvider();

    public StandingOrdersRepositoryProvider() {
        super(2);
    }

    @Override
    public final StandingOrdersRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin's get throws when no Application definition can be resolved, so no repository is
        // made in that case.
        return new StandingOrdersRepository(scope.get(Application.class, null, null));
    }
}
