/*
 * Koin definition lambda producing an AccountsRepository. The Application is its only dependency
 * and comes from the calling scope; the definition parameters are ignored.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.repositories.AccountsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountsRepositoryFactory extends Lambda implements Function2 {

    public static final AccountsRepositoryFactory INSTANCE = new AccountsRepositoryFactory();

    public AccountsRepositoryFactory() {
        // Arity 2 matches the scope and parameter arguments that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Calling get with a null qualifier and null parameters asks for the unqualified
        // Application. The cast fails if the scope returns another type.
        return new AccountsRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
