/*
 * Koin creator lambda returning a new QuickPayViewModel built around the Application from the
 * calling scope.
 */
package app.di;

import android.app.Application;

import app.ui.sheet.QuickPayViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class QuickPayViewModelDefinition extends Lambda<QuickPayViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, QuickPayViewModel> {

    /**
     * Shared object with no fields; one instance serves all lookups.
     */
    public static final QuickPayViewModelDefinition INSTANCE = new QuickPayViewModelDefinition();

    public QuickPayViewModelDefinition() {
        super(2);
    }

    /**
     * The receiver name in the first null check is only the argument label used in the error; the
     * parameters are validated but unused.
     */
    @Override
    public final QuickPayViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new QuickPayViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
