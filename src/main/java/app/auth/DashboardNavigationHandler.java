/*
 * Sends the login-session view model to the dashboard as its first page. Each call posts
 * FirstPage.DASHBOARD to the first-page live data for whatever observes it to act on.
 */
package app.auth;

import com.teltevo.nativeapp.data.models.constants.FirstPage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DashboardNavigationHandler extends Lambda implements Function0 {
    public final LoginViewModel2 viewModel;

    public DashboardNavigationHandler(LoginViewModel2 loginSessionViewModel) {
        super(0);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.getFirstPageLiveData().setValue(FirstPage.DASHBOARD);
        return Unit.INSTANCE;
    }
}
