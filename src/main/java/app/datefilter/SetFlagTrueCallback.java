/*
 * Signals dismissal by posting true to the view model's dismissFlag each time it is invoked.
 */
package app.datefilter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetFlagTrueCallback extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final AccountSelectionViewModel $viewModel;

    public SetFlagTrueCallback(AccountSelectionViewModel accountSelectionViewModel) {
        super(0);
        this.$viewModel = accountSelectionViewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        // postValue can be called from any thread, and the value is delivered on the main thread.
        this.$viewModel.dismissFlag.postValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
