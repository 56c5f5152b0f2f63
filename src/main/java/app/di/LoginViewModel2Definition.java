/*
 * Koin definition that builds an app.auth LoginViewModel2 from the Application in the receiver
 * Scope, returning a new instance on each call and leaving the parameters unused.
 */
package app.di;

import android.app.Application;

import app.auth.LoginViewModel2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LoginViewModel2Definition extends Lambda implements Function2 {

    public static final LoginViewModel2Definition INSTANCE = new LoginViewModel2Definition();

    public LoginViewModel2Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // Separate from the app.settings LoginViewModel, which LoginViewModelDefinition builds.
        return new LoginViewModel2((Application) application);
    }
}
