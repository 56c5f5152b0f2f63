/*
 * Works the settings hub's own actions against the bank server: a PIN change with OTP, a wrong
 * existing PIN refused, biometric sign-in turned on and off, a rebuild with the PIN dialog open,
 * and deactivation. settings signs in and reaches the hub; changePin fills and submits the PIN
 * form and returns its screen, so each test checks its own outcome. Results are checked in three
 * places: toasts, the "biometric-enabled" flag in the encrypted preferences, and the server's
 * records through ServerState.
 */
package com.teltevo.nativeapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.session.SessionManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.login.ActivationActivity;
import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity;
import com.teltevo.uicomponents.subviews.PinKeysView;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bankserver.ServerState;

/** The settings hub's own jobs: change the PIN with OTP, biometric sign-in on and off, deactivate this device. */
public class SettingsJobsTest extends SignedInTest {

    /** Signs in and opens the settings hub from the More menu. */
    private static SettingsActivity settings() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(R.string.settings_label));
        return Screens.next(main, SettingsActivity.class);
    }

    /**
     * Types the new PIN twice, into the new and confirm fields, and submits; the screen is
     * returned before any answer, so the caller waits for the OTP start or a toast.
     */
    private static ChangePinActivity changePin(SettingsActivity settings, String existing, String fresh) throws Exception {
        Screens.click(settings, settings.getString(R.string.change_pin));
        ChangePinActivity change = Screens.next(settings, ChangePinActivity.class);
        Screens.type(change, change.getString(R.string.existing_pin), existing);
        Screens.type(change, change.getString(R.string.new_pin), fresh);
        Screens.type(change, change.getString(R.string.confirm_pin), fresh);
        Screens.click(change, change.getString(R.string.submit));
        return change;
    }

    @Test
    public void changesThePinWithTheSmsCode() throws Exception {
        ChangePinActivity change = changePin(settings(), Screens.PIN, "2468");
        // A correct existing PIN makes the app start the OTP screen, which Robolectric records;
        // the test answers with the code the server last issued.
        Intent otp = Screens.waitFor(() -> shadowOf(change).getNextStartedActivity());
        assertEquals(GeneralOtpActivity.class.getName(), otp.getComponent().getClassName());
        shadowOf(change).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra("otp-extra", server.lastOtp()));
        // The screen finishes on success; then the toast and the server's stored PIN must both
        // show the change.
        Screens.waitFor(() -> change.isFinishing() ? change : null);
        assertEquals(change.getString(R.string.change_pin_success), ShadowToast.getTextOfLatestToast());
        assertTrue(ServerState.pinIs(server, "demo", "2468"));
    }

    @Test
    public void aWrongExistingPinIsRefusedByTheServer() throws Exception {
        // 9999 is not the demo user's PIN, so the server refuses it: no OTP screen starts and the
        // PIN on the server stays Screens.PIN.
        ChangePinActivity change = changePin(settings(), "9999", "2468");
        String shown = Screens.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.contains("Wrong PIN."));
        assertNull(shadowOf(change).getNextStartedActivity());
        assertTrue(ServerState.pinIs(server, "demo", Screens.PIN));
    }

    @Test
    public void turnsBiometricSignInOnWithThePinThenSignsInWithItAndTurnsItOff() throws Exception {
        SettingsActivity settings = settings();
        // A wrong PIN in the dialog must leave biometric sign-in off in the encrypted preferences.
        biometricsWithPin(settings, "0000");
        String shown = Screens.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.contains("Wrong PIN."));
        assertFalse(SessionManager.instance.encryptedPrefsFactory.getPreferences().getBoolean("biometric-enabled", false));
        // With the right PIN the biometric prompt is answered as a success and the notice
        // dismissed before the flag is checked as true.
        biometricsWithPin(settings, Screens.PIN);
        Screens.biometricSuccess(settings);
        Screens.answer(settings.getString(R.string.biometric_login_activated), settings.getString(R.string.ok));
        assertTrue(SessionManager.instance.encryptedPrefsFactory.getPreferences().getBoolean("biometric-enabled", false));

        // Starts the app again up to sign-in, where the right custom key of the PIN pad raises the
        // biometric prompt in place of typing a PIN.
        LoginActivity login = Screens.logIn(Screens.start());
        login.loginPinView.findViewById(PinKeysView.CustomKey.RIGHT.getId()).performClick();
        Screens.biometricSuccess(login);
        // Reaching MainActivity proves the biometric sign-in was accepted.
        Screens.next(login, MainActivity.class);
        // Turning it off goes through no PIN dialog here: a notice is answered and the flag is
        // back to false.
        Screens.click(settings, settings.getString(R.string.biometrics_login));
        Screens.answer(settings.getString(R.string.biometric_login_deactivated), settings.getString(R.string.ok));
        assertFalse(SessionManager.instance.encryptedPrefsFactory.getPreferences().getBoolean("biometric-enabled", false));
    }

    /** Taps the biometrics switch and enters pin in the PIN dialog it opens. */
    private static void biometricsWithPin(SettingsActivity settings, String pin) throws InterruptedException {
        Screens.click(settings, settings.getString(R.string.biometrics_login));
        // Waits for the dialog with the fingerprint PIN text; the PIN is typed into the field
        // labelled PIN among that dialog's views.
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView())
                .contains(settings.getString(R.string.enter_your_pin_for_fingerprint))));
        Screens.type(dialog.getWindow().getDecorView(), settings.getString(R.string.pin), pin);
        Screens.click(dialog, settings.getString(R.string.ok));
    }

    /** Turned while the PIN dialog for fingerprint shows, the settings hub comes back without it: its callback could not be kept. */
    @Test
    public void aRebuiltPinDialogCloses() throws Exception {
        SettingsActivity settings = settings();
        Screens.click(settings, settings.getString(R.string.biometrics_login));
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView())
                .contains(settings.getString(R.string.enter_your_pin_for_fingerprint))));
        // Rotated while the dialog shows; the rebuilt hub must show the biometrics entry but no
        // such dialog.
        SettingsActivity turned = Screens.rotated(settings);
        Screens.shown(turned, turned.getString(R.string.biometrics_login));
        assertNull(Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView())
                .contains(turned.getString(R.string.enter_your_pin_for_fingerprint))));
    }

    @Test
    public void deactivatingThisDeviceLeadsBackToActivation() throws Exception {
        SettingsActivity settings = settings();
        Screens.click(settings, settings.getString(R.string.reset_app));
        // Reset asks for confirmation first; answering Reset starts the deactivation.
        Screens.answer(settings.getString(R.string.reset_app_warning), settings.getString(R.string.reset));
        // The hub finishing ends the wait; then the activation data is gone locally and the server
        // marks the device inactive.
        Screens.waitFor(() -> settings.isFinishing() ? settings : null);
        assertNull(SessionManager.getActivationData());
        assertFalse(ServerState.deviceActive(server, "demo"));
        // Started again, the login path from the intro leads to activation, since this device is
        // no longer active.
        IntroActivity intro = Screens.start();
        Screens.open(intro, intro.getString(R.string.login), ActivationActivity.class);
    }
}
