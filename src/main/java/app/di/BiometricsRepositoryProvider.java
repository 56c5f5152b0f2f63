/*
 * Builds a BiometricsRepository for Koin from the Application found in the calling scope.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.login.mvvm.BiometricsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of BiometricsRepository, a new one for each lookup.
 */
public final class BiometricsRepositoryProvider extends Lambda<BiometricsRepository> implements Function2<Scope, DefinitionParameters, BiometricsRepository> {

    /**
     * No state is kept, so this shared instance can be handed out freely.
     */
    public static final BiometricsRepositoryProvider INSTANCE = new BiometricsRepositoryProvider();

    public BiometricsRepositoryProvider() {
        super(2);
    }

    @Override
    public final BiometricsRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Both arguments are checked before the lookup, so a null never reaches the scope.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invoke returns a new repository; only the Application is taken from the scope.
        return new BiometricsRepository(scope.get(Application.class, null, null));
    }
}
