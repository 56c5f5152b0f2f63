/*
 * Produces a RegistrationRepository for Koin from the Application found in the scope that invokes
 * the definition.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.registration.mvvm.RegistrationRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of RegistrationRepository, a new one for each registration.
 */
public final class RegistrationRepositoryProvider extends Lambda<RegistrationRepository> implements Function2<Scope, DefinitionParameters, RegistrationRepository> {

    /**
     * Holds no fields, so one instance serves every call.
     */
    public static final RegistrationRepositoryProvider INSTANCE = new RegistrationRepositoryProvider();

    public RegistrationRepositoryProvider() {
        // Arity 2: scope receiver and definition parameters.
        super(2);
    }

    @Override
    public final RegistrationRepository invoke(Scope scope, DefinitionParameters parameters) {
        // The labels name the arguments in the null-check message only.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invoke builds a distinct repository; the parameters are not read.
        return new RegistrationRepository(scope.get(Application.class, null, null));
    }
}
