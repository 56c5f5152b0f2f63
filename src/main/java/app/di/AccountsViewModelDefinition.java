package app.di;

import android.app.Application;

import app.products.AccountsViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition that creates AccountsViewModel using only the scope's Application.
 */
public final class AccountsViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, AccountsViewModel> {

    public static final AccountsViewModelDefinition INSTANCE = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        super(2);
    }

    @Override
    public final AccountsViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // The parameter holder is ignored, so the view model cannot receive arguments at lookup.
        return new AccountsViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
