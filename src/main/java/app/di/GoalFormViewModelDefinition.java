/*
 * Creates a new app.goals2 GoalFormViewModel on each invoke, supplying it with the Application
 * resolved from the Koin scope passed as the receiver; the second argument is unused.
 */
package app.di;

import android.app.Application;

import app.goals2.GoalFormViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class GoalFormViewModelDefinition extends Lambda implements Function2 {

    public static final GoalFormViewModelDefinition INSTANCE = new GoalFormViewModelDefinition();

    public GoalFormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The cast throws ClassCastException if the resolved object is not an Application.
        return new GoalFormViewModel((Application) application);
    }
}
