/*
 * Koin creator lambda that makes a TemplatesViewModel from the Application bound in the requesting
 * scope.
 */
package app.di;

import android.app.Application;

import app.templates.TemplatesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TemplatesViewModelDefinition extends Lambda<TemplatesViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TemplatesViewModel> {

    /**
     * Single shared lambda object, reused since it keeps no state.
     */
    public static final TemplatesViewModelDefinition INSTANCE = new TemplatesViewModelDefinition();

    public TemplatesViewModelDefinition() {
        // Arity 2 marks invoke as taking the scope and the parameters.
        super(2);
    }

    /**
     * Returns a new TemplatesViewModel per call; a missing Application binding makes the scope
     * lookup throw before construction.
     */
    @Override
    public final TemplatesViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TemplatesViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
