/*
 * Stores the OTP settings from an ScaResponse on the session's saved login response. It then tells
 * the login-session view model that configuration is ready by posting true to its config live
 * data.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.LoginResponse;
import com.teltevo.nativeapp.data.models.response.ScaResponse;

import app.session.SessionManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScaResponseHandler extends Lambda implements Function1 {
    public final LoginViewModel2 viewModel;

    public ScaResponseHandler(LoginViewModel2 loginSessionViewModel) {
        super(1);
        this.viewModel = loginSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaResponse scaResponse = (ScaResponse) obj;
        SessionManager sessionManager = SessionManager.instance;
        // Without the session singleton this throws, and the config flag is never set.
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        LoginResponse loginResponse = sessionManager.loginResponse;
        // With no saved login response the settings are dropped, but the config flag is still set.
        // A null ScaResponse stores null settings.
        if (loginResponse != null) {
            loginResponse.setOtpSettings(scaResponse != null ? scaResponse.getOtpSettings() : null);
        }
        this.viewModel.getConfigLiveData().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
