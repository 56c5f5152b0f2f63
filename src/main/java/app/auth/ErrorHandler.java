package app.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Forwards a non-null error message to observers of the session view model.
 */
public final class ErrorHandler extends Lambda implements Function1 {
    public final LoginSessionViewModel viewModel;

    public ErrorHandler(LoginSessionViewModel loginSessionViewModel) {
        super(1);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "message");
        this.viewModel.messageLiveData.j(str);
        return Unit.INSTANCE;
    }
}
