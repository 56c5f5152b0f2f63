/*
 * Koin creator lambda that builds a PendingTransactionsViewModel around the Application resolved
 * from the requesting scope.
 */
package app.di;

import android.app.Application;

import app.pending.PendingTransactionsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ApplicationViewModelDefinition extends Lambda<PendingTransactionsViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PendingTransactionsViewModel> {

    /**
     * One shared instance with no fields is enough for every resolution.
     */
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        // Arity 2: invoke takes the scope and the definition parameters.
        super(2);
    }

    /**
     * The parameters are null-checked but never read; the Application lookup uses no qualifier and
     * no parameters, and Koin throws if none is bound.
     */
    @Override
    public final PendingTransactionsViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PendingTransactionsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
