/*
 * Koin factory lambda that resolves the Application from its Scope receiver and returns a fresh
 * GoalsViewModel2; the definition parameters pass through unused.
 */
package app.di;

import android.app.Application;

import app.goals2.GoalsViewModel2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class GoalsViewModel2Definition extends Lambda implements Function2 {

    public static final GoalsViewModel2Definition INSTANCE = new GoalsViewModel2Definition();

    public GoalsViewModel2Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // GoalsViewModel and GoalsViewModel2 in app.goals2 have separate definitions, and this one
        // builds only the latter.
        return new GoalsViewModel2((Application) application);
    }
}
