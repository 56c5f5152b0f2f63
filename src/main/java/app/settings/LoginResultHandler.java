/*
 * Handles the outcome of a biometric prompt started from the settings screen. A failure shows its
 * error message in a toast, and biometrics are then marked off in the fragment.
 */
package app.settings;

import android.widget.Toast;

import app.biometric.BiometricResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NotImplementedError;
import kotlin.Unit;

public final class LoginResultHandler extends Lambda<Unit> implements Function1<BiometricResult, Unit> {
    public final SettingsFragment fragment;

    public LoginResultHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BiometricResult obj) {
        BiometricResult biometricResult = (BiometricResult) obj;
        Intrinsics.checkNotNullParameter(biometricResult, "it");
        if (biometricResult instanceof BiometricResult.Failed) {
            Toast.makeText(this.fragment.requireContext(), ((BiometricResult.Failed) biometricResult).errorMessage, 1).show();
        } else if (biometricResult instanceof BiometricResult.InvalidKey) {
            throw new NotImplementedError();
        } else {
            Intrinsics.areEqual(biometricResult, BiometricResult.Canceled.INSTANCE);
        }
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.defaultCode;
        // Reached for every result except InvalidKey, including Canceled and any other result
        // type.
        settingsFragment.updateBiometricsState(false);
        return Unit.INSTANCE;
    }
}
