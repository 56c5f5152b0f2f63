package app.di;

import android.app.Application;

import app.ui.sheet.QuickPayViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition for QuickPayViewModel; its only dependency is the Application, so
 * supplied parameters are ignored.
 */
public final class QuickPayViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, QuickPayViewModel> {

    public static final QuickPayViewModelDefinition INSTANCE = new QuickPayViewModelDefinition();

    public QuickPayViewModelDefinition() {
        super(2);
    }

    @Override
    public final QuickPayViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Resolves the Application without a qualifier, so it picks up the default unqualified
        // binding.
        return new QuickPayViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
