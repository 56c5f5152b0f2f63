/*
 * No-argument Kotlin function that sends the fragment view model's current widget settings list to
 * the repository's saveWidgetSettingsChanges. A WidgetSettingsSaveCallback bound to the same view
 * model handles the outcome.
 */
package app.callbacks;

import com.teltevo.nativeapp.data.models.response.WidgetSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import widget.WidgetSettingsSaveCallback;
import widget.WidgetSettingsViewModel;

public final class SaveWidgetSettings extends Lambda implements Function0 {
    public final TemplatesFragment viewModel;

    public SaveWidgetSettings(TemplatesFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TemplatesFragment viewModel = this.viewModel;
        WidgetSettingsViewModel viewModel2 = viewModel.getViewModel();
        // State must hold a non-null ArrayList here: null throws NullPointerException and any
        // other list type throws ClassCastException. The value is read again for the save call
        // below.
        Iterator<WidgetSetting> it = ((ArrayList<WidgetSetting>) viewModel2.state.getValue()).iterator();
        while (it.hasNext()) {
            WidgetSetting next = it.next();
            // each setting's string form is built but not used
            Objects.toString(next);
        }
        viewModel2.settingsRepository.saveWidgetSettingsChanges(viewModel2.state.getValue(), new WidgetSettingsSaveCallback(viewModel2));
        return Unit.INSTANCE;
    }
}
