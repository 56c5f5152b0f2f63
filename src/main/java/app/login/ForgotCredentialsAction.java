/*
 * Handles field events from the activation verification screen and acts only on the forgot
 * credential button. For that value it opens a fixed web page in the in-app web view activity,
 * titled with the forgot credentials string. Every other field value, including null, is ignored
 * and the action returns Unit.
 */
package app.login;

import android.content.Context;

import app.payment.UserLoginField;

import com.teltevo.nativeapp.utils.VTBWebViewActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotCredentialsAction extends Lambda<Unit> implements Function1<UserLoginField, Unit> {
    public final ActivationVerificationFragment fragment;

    @Override
    public final Unit invoke(UserLoginField obj) {
        UserLoginField it = (UserLoginField) obj;
        if (it == UserLoginField.FORGOT_CREDENTIAL_BUTTON) {
            int i = VTBWebViewActivity.DEFAULT_CODE;
            // requireContext throws if the fragment is detached when the event arrives.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String string = this.fragment.getString(R.string.forgot_credentials_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
            // The address is a constant, so the page opened never depends on what the user typed.
            VTBWebViewActivity.Companion.launch(requireContext, "https://ibanking.example/portal/SelfRegistration.xhtml", string, Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    public ForgotCredentialsAction(ActivationVerificationFragment activationVerificationFragment) {
        super(1);
        this.fragment = activationVerificationFragment;
    }
}
