/*
 * Koin calls invoke with the requesting scope and the definition parameters, and it throws on a
 * null for either. It returns a new WidgetSettingsViewModel wrapping the Application that the
 * scope resolves, and never reads the parameters.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import widget.WidgetSettingsViewModel;

/**
 * Koin viewModel definition of WidgetSettingsViewModel.
 */
public final class WidgetSettingsViewModelDefinition extends Lambda<WidgetSettingsViewModel> implements Function2<Scope, DefinitionParameters, WidgetSettingsViewModel> {

    /**
     * One shared instance is enough, since invoke keeps nothing between calls.
     */
    public static final WidgetSettingsViewModelDefinition INSTANCE = new WidgetSettingsViewModelDefinition();

    public WidgetSettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final WidgetSettingsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new WidgetSettingsViewModel(scope.get(Application.class, null, null));
    }
}
