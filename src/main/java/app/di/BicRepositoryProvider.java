/*
 * Produces a BicRepository for Koin from the Application in the resolving scope.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.repositories.BicRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the BicRepository single.
 */
public final class BicRepositoryProvider extends Lambda<BicRepository> implements Function2<Scope, DefinitionParameters, BicRepository> {

    /**
     * Stateless, so one instance serves every call.
     */
    public static final BicRepositoryProvider INSTANCE = new BicRepositoryProvider();

    public BicRepositoryProvider() {
        super(2);
    }

    @Override
    public final BicRepository invoke(Scope scope, DefinitionParameters parameters) {
        // The "$this$single" label names the receiver in the null-check failure message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every invoke builds a new repository; no instance is cached here.
        return new BicRepository(scope.get(Application.class, null, null));
    }
}
