package app.di;

import android.app.Application;

import country.CountryViewModel;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin viewModel definition building CountryViewModel from the scope's unqualified Application
 * binding.
 */
public final class CountryViewModelDefinition extends Lambda implements Function2<Scope, tj.a_2, CountryViewModel> {

    public static final CountryViewModelDefinition INSTANCE = new CountryViewModelDefinition();

    public CountryViewModelDefinition() {
        super(2);
    }

    @Override
    public final CountryViewModel invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(parametersHolder, "it");
        // The holder is checked above but never read, so any parameters passed at lookup are
        // dropped.
        return new CountryViewModel((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
