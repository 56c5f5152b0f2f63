/*
 * Signals success on the login-session view model by posting true to its success live data. Each
 * call posts true again.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowSuccessHandler extends Lambda implements Function0 {
    public final LoginViewModel2 viewModel;

    public ShowSuccessHandler(LoginViewModel2 loginSessionViewModel) {
        super(0);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.getSuccessLiveData().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
