/*
 * Koin creator lambda producing a CountryViewModel whose only input is the Application found in
 * the requesting scope.
 */
package app.di;

import android.app.Application;

import country.CountryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CountryViewModelDefinition extends Lambda<CountryViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CountryViewModel> {

    /**
     * Held once; the class has no fields, so all calls behave alike.
     */
    public static final CountryViewModelDefinition INSTANCE = new CountryViewModelDefinition();

    public CountryViewModelDefinition() {
        super(2);
    }

    /**
     * Both arguments must be non-null; only the scope is used, to resolve Application by its
     * KClass with no qualifier or parameters.
     */
    @Override
    public final CountryViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CountryViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
