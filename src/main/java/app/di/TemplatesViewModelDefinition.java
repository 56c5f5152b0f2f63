package app.di;

import android.app.Application;

import app.templates.TemplatesViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition for TemplatesViewModel; the sole dependency is the Application
 * resolved from the scope.
 */
public final class TemplatesViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, TemplatesViewModel> {

    public static final TemplatesViewModelDefinition INSTANCE = new TemplatesViewModelDefinition();

    public TemplatesViewModelDefinition() {
        super(2);
    }

    @Override
    public final TemplatesViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Resolution throws if no unqualified Application is bound in this scope.
        return new TemplatesViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
