package app.auth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Marks the login session as successful for observers.
 */
public final class ShowSuccessHandler extends Lambda implements Function0 {
    public final LoginSessionViewModel viewModel;

    public ShowSuccessHandler(LoginSessionViewModel loginSessionViewModel) {
        super(0);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.successLiveData.j(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
