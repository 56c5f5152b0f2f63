/*
 * Handles the outcome of a biometric prompt shown from the activation success screen. Any result
 * other than a cancellation shows a long error toast on that activity and otherwise changes
 * nothing.
 */
package app.login.flow;

import android.widget.Toast;

import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;
import com.teltevo.vtbarmenia.R;

import app.biometric.BiometricResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationBiometricResultHandler extends Lambda<Unit> implements Function1<BiometricResult, Unit> {
    public final ActivationSuccessStatusActivity activity;

    public ActivationBiometricResultHandler(ActivationSuccessStatusActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(BiometricResult obj) {
        BiometricResult biometricResult = (BiometricResult) obj;
        // A cancelled prompt is not reported as an error
        if (!Intrinsics.areEqual(biometricResult, BiometricResult.Canceled.INSTANCE)) {
            // Every result that is not the Canceled singleton reaches this toast, because the
            // check above is an equality test against that one instance; the duration 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(this.activity, R.string.biometrics_error, 1).show();
        }
        return Unit.INSTANCE;
    }
}
