package app.di;

import android.app.Application;

import app.pending.PendingTransactionsViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition building PendingTransactionsViewModel from the Application resolved in
 * the calling scope; the holder parameter is checked non-null but otherwise ignored.
 */
public final class ApplicationViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, PendingTransactionsViewModel> {

    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        super(2);
    }

    @Override
    public final PendingTransactionsViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // Resolution fails if no Application is registered in the scope, and the cast assumes the
        // bound instance is an Application.
        return new PendingTransactionsViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
