/*
 * Applies a loaded app configuration to the activation flow. After a null check it stores the
 * configuration's token as the shared session's refresh token and copies its OTP settings onto the
 * view model. It then moves the flow to the PIN set-up step and redraws it.
 */
package app.auth;

import com.teltevo.nativeapp.data.models.response.AppConfigurationsModel;

import app.session.SessionManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AppConfigurationHandler extends Lambda implements Function1 {
    public final ActivationViewModel viewModel;

    public AppConfigurationHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AppConfigurationsModel appConfigurationsModel = (AppConfigurationsModel) obj;
        Intrinsics.checkNotNullParameter(appConfigurationsModel, "appConfigurations");
        SessionManager sessionManager = SessionManager.instance;
        // The session singleton must already exist through its init() call; otherwise this throws
        // before any state is changed.
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        sessionManager.refreshToken = appConfigurationsModel.getToken();
        this.viewModel.otpSettings = appConfigurationsModel.getOtpSettings();
        ActivationViewModel activationViewModel = this.viewModel;
        // The step field and the current-step live data are set to the same value, and
        // updateStepUi runs only after both hold SET_UP_PIN.
        ActivationViewModel.Step step = activationViewModel.step = ActivationViewModel.Step.SET_UP_PIN;
        activationViewModel.currentStepLiveData.setValue(step);
        this.viewModel.updateStepUi();
        return Unit.INSTANCE;
    }
}
