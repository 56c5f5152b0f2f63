/*
 * Covers biometric set-up and use. After activation the app offers biometrics, and the offer is
 * confirmed by the PIN in a dialog. A wrong PIN is refused with the number of attempts left. Once
 * enabled, the flag lies in the encrypted preferences, and the next login shows the biometric key
 * on the PIN pad, which leads to the dashboard.
 */
package com.teltevo.nativeapp.login;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.session.SessionManager;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.uicomponents.subviews.PinKeysView;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

/** Biometric sign-in: offered at activation (the PIN confirms it to the server; a wrong one is refused), then used at login. */
public class BiometricLoginJobsTest extends SignedInTest {

    @Test
    public void biometricsTakenAtActivationThenSignIn() throws Exception {
        IntroActivity intro = Screens.start();
        ActivationSuccessStatusActivity success = Screens.activated(intro);
        confirmWithPin(success, "0000");
        // The server counts the wrong PIN and reports four attempts left.
        ActivationRulesTest.toast("Wrong PIN. Attempts left: 4.");
        confirmWithPin(success, Screens.PIN);
        // Confirming with the right PIN leads to the biometric prompt, which the test answers as
        // successful.
        Screens.biometricSuccess(success);
        Screens.next(success, ActivationTutorialActivity.class);
        // The flag defaults to false, so only a completed set-up makes this pass.
        assertTrue(SessionManager.instance.encryptedPrefsFactory.getPreferences().getBoolean("biometric-enabled", false));

        LoginActivity login = Screens.logIn(intro);
        // On the login PIN pad, the right-hand custom key is the biometric key and must be
        // visible.
        View biometricKey = login.loginPinView.findViewById(PinKeysView.CustomKey.RIGHT.getId());
        assertTrue(biometricKey.isShown());
        biometricKey.performClick();
        Screens.biometricSuccess(login);
        Screens.next(login, MainActivity.class);
    }

    /** Taps OK on the biometrics offer and confirms it with pin in the PIN dialog it opens. */
    private static void confirmWithPin(ActivationSuccessStatusActivity success, String pin) throws InterruptedException {
        Screens.click(success, success.getString(R.string.ok));
        // The PIN dialog is found by its prompt text among the dialogs shown, because it has no
        // reference the test can hold.
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView())
                .contains(success.getString(R.string.enter_your_pin_for_fingerprint))));
        Screens.type(dialog.getWindow().getDecorView(), success.getString(R.string.pin), pin);
        Screens.click(dialog, success.getString(R.string.ok));
    }
}
