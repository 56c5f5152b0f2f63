package app.di;

import android.app.Application;

import app.goals2.GoalsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wj.b_2;

/**
 * Stateless factory; INSTANCE is shared, and the parameters argument is never read.
 */
public final class GoalsViewModelDefinition extends Lambda implements Function2 {

    public static final GoalsViewModelDefinition INSTANCE = new GoalsViewModelDefinition();

    public GoalsViewModelDefinition() {
        // Arity two matches invoke's two arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        b_2 scope = (b_2) receiver;
        // look up the Application in the scope
        Object application = scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        // Each call builds a new GoalsViewModel around the looked-up Application.
        return new GoalsViewModel((Application) application);
    }
}
