/*
 * Creates an app.settings LoginViewModel for Koin, taking the default Application binding from the
 * Scope receiver; no definition parameters are read.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.settings.LoginViewModel;
import org.koin.core.scope.Scope;

public final class LoginViewModelDefinition extends Lambda implements Function2 {

    public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

    public LoginViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The import selects app.settings.LoginViewModel; the app.auth LoginViewModel2 has its own
        // definition.
        return new LoginViewModel((Application) application);
    }
}
