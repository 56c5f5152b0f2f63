/*
 * One-argument Kotlin function that forwards a Boolean to the fragment's setButtonsEnabled and
 * returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetToggleAction extends Lambda implements Function1 {
    public final TemplatesFragment viewModel;

    public WidgetToggleAction(TemplatesFragment viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing, and a non-Boolean argument fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TemplatesFragment viewModel = this.viewModel;
        viewModel.setButtonsEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
