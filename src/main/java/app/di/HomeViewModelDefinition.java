/*
 * Builds a new home.HomeViewModel on each invoke from the Application the Koin scope resolves; the
 * receiver must be a Scope and the parameters go unused.
 */
package app.di;

import android.app.Application;

import home.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda implements Function2 {

    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // Throws ClassCastException if the resolved object is not an Application.
        return new HomeViewModel((Application) application);
    }
}
