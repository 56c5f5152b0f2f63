/*
 * Observer used for two registration-activity streams, chosen by the type given at construction.
 * Type 0 receives the current registration step: it moves the progress bar and shows that step's
 * fragment. Any other type receives a validate response and, whatever it contains, advances the
 * view model to the confirm-details step.
 */
package registration;

import androidx.lifecycle.Observer;

import app.binding.GeneralStepsBinding;

import app.dialog.ActivityExtensionsKt;

import app.payment.RegistrationStep;

import app.payments.BindingFragment;

import com.teltevo.nativeapp.data.models.response.RegistrationValidateResponse;
import com.teltevo.nativeapp.registration.RegistrationActivity;

import kotlin.jvm.internal.Intrinsics;

import registration.ui.ConfirmationFragment;
import registration.ui.OtpFragment;
import registration.ui.RegistrationFragment;

public final class RegistrationObserver implements Observer {
    public final int type;
    public final RegistrationActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    RegistrationActivity activity = this.activity;
                    RegistrationStep step = (RegistrationStep) value;
                    int noResult = RegistrationActivity.NO_RESULT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null step is ignored, leaving progress and fragment unchanged.
                    if (step != null) {
                        GeneralStepsBinding binding = activity.binding;
                        // The binding must be assigned before any step arrives, otherwise this
                        // throws the uninitialized-property exception.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.stepsProgress.setProgress(step.getStepNumber());
                        BindingFragment fragment;
                        switch (step) {
                            case VERIFY_USER:
                                fragment = new RegistrationFragment();
                                break;
                            case REGISTRATION_OTP:
                                fragment = new OtpFragment();
                                break;
                            case CONFIRM_DETAILS:
                                fragment = new ConfirmationFragment();
                                break;
                            // Steps without a fragment here return after the progress bar has
                            // already been updated, so the bar still moves.
                            default:
                                return;
                        }
                        // Each emission builds a new fragment instance, so a repeated step also
                        // gets a new one.
                        ActivityExtensionsKt.replaceFragment(activity, fragment);
                    }
                    return;
                }
            default:
                {
                    RegistrationActivity activity = this.activity;
                    RegistrationValidateResponse response = (RegistrationValidateResponse) value;
                    int noResult = RegistrationActivity.NO_RESULT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The response is not read; its arrival alone, even as null, advances the
                    // flow.
                    activity.getViewModel().updateStep(RegistrationStep.CONFIRM_DETAILS);
                    return;
                }
        }
    }

    public RegistrationObserver(RegistrationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
