/*
 * No-argument callback that finishes the registration success screen and returns Unit; it keeps a
 * reference to that activity for as long as the callback itself is held.
 */
package registration;

import kotlin.jvm.functions.Function0;

import com.teltevo.nativeapp.registration.RegistrationSuccessActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RegistrationSuccessFinisher extends Lambda implements Function0 {
    public final RegistrationSuccessActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public RegistrationSuccessFinisher(RegistrationSuccessActivity activity) {
        super(0);
        this.activity = activity;
    }
}
