/*
 * Forwards a login response to the login-session view model's processLoginResponse, which decides
 * what happens next. This handler only adapts the untyped callback argument: it casts it to
 * LoginResponse and throws on null, so processLoginResponse never sees a null response.
 */
package app.auth;

import com.teltevo.nativeapp.data.models.response.LoginResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public final LoginViewModel2 viewModel;

    public LoginResponseHandler(LoginViewModel2 loginSessionViewModel) {
        super(1);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
        this.viewModel.processLoginResponse(loginResponse);
        return Unit.INSTANCE;
    }
}
