/*
 * Builds the UserRepository that RepositoryModuleDefinition registers with Kind.Single, from the
 * Application in the requesting scope.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.repositories.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

// Koin definition that creates the UserRepository single.
public final class UserRepositoryDefinition extends Lambda<UserRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, UserRepository> {

    /**
     * Passed as the creator for the UserRepository BeanDefinition.
     */
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    /**
     * Because the binding is Single, Koin calls this only for the first request and hands the same
     * object to later ones; the check string names the single receiver in any null error.
     */
    @Override
    public final UserRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new UserRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
