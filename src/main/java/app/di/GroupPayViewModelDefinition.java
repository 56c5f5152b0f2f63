/*
 * Gives Koin a GroupPaymentViewModel built over the Application from the scope that invokes it.
 */
package app.di;

import android.app.Application;
import app.grouppayment.GroupPaymentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition of the group payment screen's GroupPaymentViewModel.
 */
public final class GroupPayViewModelDefinition extends Lambda<GroupPaymentViewModel> implements Function2<Scope, DefinitionParameters, GroupPaymentViewModel> {

    /**
     * No fields, so the one shared instance is reusable.
     */
    public static final GroupPayViewModelDefinition INSTANCE = new GroupPayViewModelDefinition();

    public GroupPayViewModelDefinition() {
        // Arity 2 matches invoke's scope and parameters.
        super(2);
    }

    @Override
    public final GroupPaymentViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Both arguments are checked first; the parameters are then ignored.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh view model is returned on every call.
        return new GroupPaymentViewModel(scope.get(Application.class, null, null));
    }
}
