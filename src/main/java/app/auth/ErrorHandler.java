/*
 * Passes an error message on to the login-session view model's message live data. A null message
 * fails the null check and throws before anything is posted, so observers only ever receive a
 * non-null string.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public final LoginViewModel2 viewModel;

    public ErrorHandler(LoginViewModel2 loginSessionViewModel) {
        super(1);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "message");
        this.viewModel.getMessageLiveData().setValue(str);
        return Unit.INSTANCE;
    }
}
