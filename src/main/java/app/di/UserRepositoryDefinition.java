package app.di;

import android.app.Application;

import com.teltevo.nativeapp.repositories.UserRepository;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

// Koin definition that creates the UserRepository single.
public final class UserRepositoryDefinition extends Lambda implements Function2<Scope, tj.a_2, UserRepository> {

    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    /**
     * Called by Koin once per scope, because the binding is registered as Single, so every
     * consumer shares one UserRepository.
     */
    @Override
    public final UserRepository invoke(Scope scope, tj.a_2 parametersHolder) {
        // Kotlin null checks on both arguments; a null scope or parameter holder throws before any
        // construction happens.
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parametersHolder, "it");
        // Only the Application is taken from the scope; any values in the parameter holder are
        // ignored.
        return new UserRepository((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
