/*
 * No-argument Kotlin function that, when invoked, asks the fragment view model's repository to
 * fetch widget settings. A WidgetSettingsCallback bound to that same view model receives the
 * result, and the function returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import widget.WidgetSettingsCallback;
import widget.WidgetSettingsViewModel;

public final class LoadWidgetSettings extends Lambda implements Function0 {
    public final TemplatesFragment viewModel;

    public LoadWidgetSettings(TemplatesFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TemplatesFragment viewModel = this.viewModel;
        WidgetSettingsViewModel viewModel2 = viewModel.getViewModel();
        viewModel2.settingsRepository.getWidgetSettings(new WidgetSettingsCallback(viewModel2));
        return Unit.INSTANCE;
    }
}
