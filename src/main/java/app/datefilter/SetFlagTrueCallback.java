package app.datefilter;

import cg.Function0;

import dg.Lambda;

/**
 * Zero-argument callback that posts true to the view model's dismissFlag.
 */
public final class SetFlagTrueCallback extends Lambda implements Function0<rf.Unit> {
    public final AccountSelectionViewModel $viewModel;

    public SetFlagTrueCallback(AccountSelectionViewModel accountSelectionViewModel) {
        super(0);
        this.$viewModel = accountSelectionViewModel;
    }

    @Override
    public final rf.Unit invoke() {
        this.$viewModel.dismissFlag.k(Boolean.TRUE);
        return rf.Unit.INSTANCE;
    }
}
