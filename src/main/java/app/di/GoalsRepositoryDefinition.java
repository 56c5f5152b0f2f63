/*
 * Supplies Koin with a GoalsRepository built from the Application that the receiver Scope resolves
 * without qualifier or parameters; invoke never reads its parameters argument.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.pfm.goals.mvvm.GoalsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class GoalsRepositoryDefinition extends Lambda implements Function2 {

    public static final GoalsRepositoryDefinition INSTANCE = new GoalsRepositoryDefinition();

    public GoalsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver is expected to be the Koin Scope; any other object makes this cast throw.
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new GoalsRepository((Application) application);
    }
}
