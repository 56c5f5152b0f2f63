/*
 * Builds an app.goals2 GoalsViewModel from the Application held in the Koin scope, creating a new
 * object on every call and leaving the parameters argument unused.
 */
package app.di;

import android.app.Application;

import app.goals2.GoalsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class GoalsViewModelDefinition extends Lambda implements Function2 {

    public static final GoalsViewModelDefinition INSTANCE = new GoalsViewModelDefinition();

    public GoalsViewModelDefinition() {
        // Arity 2 matches Function2, whose invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new GoalsViewModel((Application) application);
    }
}
