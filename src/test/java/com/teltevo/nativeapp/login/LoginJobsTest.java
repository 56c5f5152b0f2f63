/*
 * Drives sign-in from activation to the dashboard, with each extra step the server can demand. The
 * steps are a login OTP, forced terms, a password change and security questions, each switched on
 * through the server's flags. stepAfterPin logs in with the PIN and builds the screen the login
 * screen started. returnTo hands that screen's result back, so the login screen can go on to the
 * dashboard. Both use the login and started fields, so stepAfterPin must run first. resetServer
 * clears the flags and restores the password after each test, because the server lives for the
 * whole class.
 */
package com.teltevo.nativeapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.session.SessionManager;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.activities.LoginForceMessageActivity;
import com.teltevo.nativeapp.change_password.ChangePasswordActivity;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.uicomponents.subviews.PinKeysView;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import bankserver.ServerState;

/** Activation, sign-in and the steps the server asks for before the dashboard. */
public class LoginJobsTest extends SignedInTest {

    @After
    public void resetServer() {
        // The server is shared by every test in the class, so each flag is switched off again.
        server.setLoginOtpRequired(false);
        server.setPasswordChangeRequired(false);
        server.setSecurityQuestionsRequired(false);
        // The password-change test changes the demo password, and it is set back here.
        ServerState.setPassword(server, "demo", "demo1234");
    }

    /** At a phone's size, the PIN typed by tapping the keys where they are drawn. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void activatesThisDeviceThenLogsInWithThePin() throws Exception {
        LoginActivity login = Screens.logIn(Screens.activate());
        View decor = login.getWindow().getDecorView();
        // Each digit's key is found by its text and touched, not clicked, so the PIN pad's own
        // touch handling is exercised.
        for (char digit : Screens.PIN.toCharArray()) {
            Screens.touch(Screens.withText(decor, String.valueOf(digit)));
        }
        MainActivity main = Screens.next(login, MainActivity.class);
        // Signing in leaves the activation data stored.
        assertNotNull(SessionManager.getActivationData());
        assertTrue(Screens.texts(main).contains(main.getString(R.string.home)));
    }

    @Test
    public void theLoginOtpIsAskedAfterThePinAndAWrongOneRefused() throws Exception {
        server.setLoginOtpRequired(true);
        LoginOtpActivity otp = stepAfterPin(LoginOtpActivity.class);
        Screens.waitFor(() -> Screens.withText(otp.getWindow().getDecorView(), otp.getString(R.string.code_expires_in)));
        String code = server.lastOtp();
        Screens.keys(otp, code.equals("000000") ? "111111" : "000000");
        Screens.click(otp, otp.getString(R.string.submit));
        ActivationRulesTest.toast("Wrong confirmation code. Attempts left: 2.");
        // A wrong code leaves the OTP screen open.
        assertFalse(otp.isFinishing());
        // Deletes all six typed digits before the right code is entered.
        clear(otp, 6);
        Screens.keys(otp, code);
        Screens.click(otp, otp.getString(R.string.submit));
        returnTo(otp);
    }

    @Test
    public void forcedTermsAreAcceptedBeforeTheDashboard() throws Exception {
        server.setForcedMessage("We have new terms of service.");
        LoginForceMessageActivity terms = stepAfterPin(LoginForceMessageActivity.class);
        Screens.waitFor(() -> Screens.withText(terms.getWindow().getDecorView(), "We have new terms of service."));
        // The buttons are shown as Cancel above Accept.
        Screens.shown(terms, terms.getString(R.string.cancel) + "\n" + terms.getString(R.string.accept));
        Screens.click(terms, terms.getString(R.string.accept));
        returnTo(terms);
    }

    @Test
    public void aForcedPasswordChangeRefusesWrongEntriesThenTakesTheNewPassword() throws Exception {
        server.setPasswordChangeRequired(true);
        ChangePasswordActivity change = stepAfterPin(ChangePasswordActivity.class);
        Screens.type(change, change.getString(R.string.current_password), "wrong-password");
        Screens.type(change, change.getString(R.string.new_password), "Fresh2026pw");
        Screens.type(change, change.getString(R.string.confirm_new_password), "Fresh2026px");
        Screens.click(change, change.getString(R.string.submit));
        // Mismatched new passwords are caught on the screen before any request is sent.
        Screens.shown(change, change.getString(R.string.passwords_do_not_match));
        Screens.type(change, change.getString(R.string.confirm_new_password), "Fresh2026pw");
        Screens.click(change, change.getString(R.string.submit));
        // With matching new passwords, the wrong current password is refused by the server in a
        // dialog, and the screen stays open.
        Screens.answer("Wrong user ID or password.", change.getString(R.string.ok));
        assertFalse(change.isFinishing());

        Screens.type(change, change.getString(R.string.current_password), "demo1234");
        Screens.click(change, change.getString(R.string.submit));
        Screens.answer(change.getString(R.string.password_changed), change.getString(R.string.ok));
        returnTo(change);
        // The server now holds the new password, and the old one no longer works.
        assertTrue(ServerState.passwordIs(server, "demo", "Fresh2026pw"));
        assertFalse(ServerState.passwordIs(server, "demo", "demo1234"));
    }

    @Test
    public void securityQuestionsAreSetUpBeforeTheDashboard() throws Exception {
        server.setSecurityQuestionsRequired(true);
        SetUpSecurityQuestionsActivity questions = stepAfterPin(SetUpSecurityQuestionsActivity.class);
        for (String question : new String[]{"What was the name of your first school?", "In which city were you born?",
                "What was the name of your first pet?"}) {
            Screens.click(questions, question);
            Screens.type(questions, questions.getString(R.string.answer_hint), "Answer to " + question);
            Screens.click(questions, question);
        }
        Screens.click(questions, questions.getString(R.string.submit));
        returnTo(questions);
        // All three questions must have been answered and stored on the server.
        assertEquals(3, ServerState.securityAnswers(server, "demo"));
    }

    /**
     * Set by stepAfterPin and read by returnTo.
     */
    private LoginActivity login;
    private Intent started;

    /** Logs in with the PIN: the step the server asks for next, as the login screen starts it. */
    private <A extends Activity> A stepAfterPin(Class<A> type) throws Exception {
        login = Screens.logIn(Screens.activate());
        Screens.keys(login, Screens.PIN);
        // The login screen only records the activity it starts. The step is built from that
        // intent, so it sees the extras the login screen passed.
        started = Screens.waitFor(() -> shadowOf(login).getNextStartedActivity());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Waits until the step finishes, hands its result to login, and expects the dashboard next. */
    private void returnTo(Activity step) throws InterruptedException {
        Screens.waitFor(() -> step.isFinishing() ? step : null);
        // The recorded intent is passed as the request, so the login screen takes the step's
        // result as the answer to what it started.
        shadowOf(login).receiveResult(started, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
        Screens.next(login, MainActivity.class);
    }

    @Test
    public void logsOutFromTheDashboard() throws Exception {
        MainActivity main = Screens.signIn();
        shadowOf(main).clickMenuItem(R.id.logout);
        positive(main.getString(R.string.logout_message));
        // Logging out clears the session's login response before the intro screen opens.
        assertEquals(null, SessionManager.instance.loginResponse);
        Screens.next(main, IntroActivity.class);
    }

    @Test
    public void anEndedSessionShowsTheSessionExpiredDialogThenTheIntro() throws Exception {
        MainActivity main = Screens.signIn();
        // Sessions are ended on the server only, so the app finds out on its next request.
        server.endSessions();
        SwipeRefreshLayout dashboard = main.findViewById(R.id.swipeRefreshLayout);
        // A pull-to-refresh is started by calling the layout's private refresh listener through
        // reflection.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(dashboard)).onRefresh();
        positive(main.getString(R.string.session_expired_message));
        assertEquals(null, SessionManager.instance.loginResponse);
    }

    @Test
    public void resettingThePinForgetsThisDevice() throws Exception {
        LoginActivity login = Screens.logIn(Screens.activate());
        Screens.click(login, login.getString(R.string.forgot));
        // The first dialog asks to confirm the reset. The second reports that it succeeded.
        positive(login.getString(R.string.reset_pin_message));
        positive(login.getString(R.string.reset_pin_successfully));
        assertTrue(login.isFinishing());
        assertEquals(null, SessionManager.getActivationData());
    }

    @Test
    public void aDeviceTheBankDeactivatedIsResetForActivation() throws Exception {
        LoginActivity login = Screens.logIn(Screens.activate());
        // Attempts 1 to 4 each report one fewer attempt left, from 4 down to 1. The fifth wrong
        // PIN deactivates the device.
        for (int attempt = 1; attempt < 5; attempt++) {
            Screens.keys(login, "0000");
            ActivationRulesTest.toast("Wrong PIN. Attempts left: " + (5 - attempt) + ".");
        }
        Screens.keys(login, "0000");
        ActivationRulesTest.toast("Too many wrong PINs; this device has been deactivated.");
        // Declining the reset offer leaves the stored activation data in place, while the server
        // has already deactivated the device.
        button(login.getString(R.string.should_reset_message), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ServerState.deviceActive(server, "demo"));

        Screens.click(login, login.getString(R.string.forgot));
        positive(login.getString(R.string.reset_pin_message));
        // Forgot then finds the device inactive on the server, and accepting the reset clears the
        // stored activation data.
        ActivationRulesTest.toast("This device is not activated; activate it again.");
        positive(login.getString(R.string.should_reset_message));
        assertTrue(login.isFinishing());
        assertEquals(null, SessionManager.getActivationData());
        IntroActivity intro = Screens.start();
        // After the reset, the intro's login leads back to activation.
        Screens.open(intro, intro.getString(R.string.login), ActivationActivity.class);
    }

    /** Taps the positive button of the shown dialog whose texts hold message. */
    private static void positive(String message) throws InterruptedException {
        button(message, DialogInterface.BUTTON_POSITIVE);
    }

    private static void button(String message, int which) throws InterruptedException {
        // Waits for the shown dialog whose texts contain message. The cast assumes an AppCompat
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) Screens.waitFor(() -> Screens.shownDialog(
                shown -> Screens.texts(shown.getWindow().getDecorView()).contains(message)));
        dialog.getButton(which).performClick();
        // Runs the main looper's queued work, so whatever the button triggers has happened before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Deletes the typed digits with the keypad's back key, which shows its icon. */
    private static void clear(Activity screen, int digits) {
        // The right-hand key acts as back here. It has no text, and its icon is the top compound
        // drawable.
        TextView back = screen.findViewById(PinKeysView.CustomKey.RIGHT.getId());
        assertTrue(back.isShown());
        assertEquals("", back.getText().toString());
        assertNotNull(back.getCompoundDrawablesRelative()[1]);
        // Each tap deletes one digit and is followed by idling the main looper.
        for (int i = 0; i < digits; i++) {
            back.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWrongPinIsRefusedWithTheAttemptsLeft() throws Exception {
        LoginActivity login = Screens.logIn(Screens.activate());
        Screens.keys(login, "12");
        clear(login, 2);
        // After two digits are typed and two deleted, the code is empty.
        assertEquals("", login.loginPinView.getCode());
        Screens.keys(login, "0000");
        String shown = Screens.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.contains("Wrong PIN."));
        // A refused PIN clears the code and starts no screen.
        assertEquals("", login.loginPinView.getCode());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
