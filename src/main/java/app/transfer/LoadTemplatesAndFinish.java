/*
 * Runs when the result message dialog is closed. It asks the templates repository for templates,
 * then closes the hosting activity only when the view model's hasPendingChange flag is set.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadTemplatesAndFinish extends Lambda implements Function0 {
    public final TransferFormFragment fragment;

    public LoadTemplatesAndFinish(TransferFormFragment transferFormFragment) {
        super(0);
        this.fragment = transferFormFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().templatesRepository.getTemplates();
        if (this.fragment.getViewModel().hasPendingChange) {
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
