/*
 * Callback run once biometric login is turned on. It shows a confirmation dialog if the fragment
 * still has an activity, then marks biometrics enabled on the settings screen.
 */
package app.settings;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import utils.ContextUtilsKt;

public final class BiometricEnabledAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public BiometricEnabledAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ContextUtilsKt.showDialog(activity, this.fragment.getString(R.string.app_name), this.fragment.getString(R.string.biometric_login_activated), R.string.ok, null, null, 120);
        }
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.defaultCode;
        // Runs even when the fragment has no activity and no dialog was shown.
        settingsFragment.updateBiometricsState(true);
        return Unit.INSTANCE;
    }
}
