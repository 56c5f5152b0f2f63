/*
 * Supplies Koin with a ProductsViewModel built over the Application from the invoking scope.
 */
package app.di;

import android.app.Application;
import app.dashboard3.ProductsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of ProductsViewModel.
 */
public final class ProductsViewModelDefinition extends Lambda<ProductsViewModel> implements Function2<Scope, DefinitionParameters, ProductsViewModel> {

    /**
     * No state, so one instance is reused for all lookups.
     */
    public static final ProductsViewModelDefinition INSTANCE = new ProductsViewModelDefinition();

    public ProductsViewModelDefinition() {
        // Arity 2 matches invoke's arguments.
        super(2);
    }

    @Override
    public final ProductsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the Application is looked up; the parameters are checked but unused.
        return new ProductsViewModel(scope.get(Application.class, null, null));
    }
}
