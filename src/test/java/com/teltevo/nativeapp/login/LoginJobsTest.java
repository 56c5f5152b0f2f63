package com.teltevo.nativeapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.session.SessionManager;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.activities.LoginForceMessageActivity;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Activation, sign-in and the steps the server asks for before the dashboard. */
public class LoginJobsTest extends SignedInTest {

    @After
    public void resetServer() {
        server.setLoginOtpRequired(false);
    }

    @Test
    public void activatesThisDeviceThenLogsInWithThePin() throws Exception {
        MainActivity main = Screens.signIn();
        assertNotNull(SessionManager.getActivationData());
        assertTrue(Screens.texts(main).contains(main.getString(R.string.home)));
    }

    @Test
    public void theLoginOtpIsAskedAfterThePin() throws Exception {
        server.setLoginOtpRequired(true);
        LoginActivity login = Screens.logIn(Screens.activate());
        Screens.keys(login, Screens.PIN);
        Intent started = Screens.waitFor(() -> shadowOf(login).getNextStartedActivity());
        LoginOtpActivity otp = Robolectric.buildActivity(LoginOtpActivity.class, started).setup().get();
        Screens.waitFor(() -> Screens.withText(otp.getWindow().getDecorView(), otp.getString(R.string.code_expires_in)));
        Screens.keys(otp, server.lastOtp());
        Screens.click(otp, otp.getString(R.string.submit));
        returnTo(login, started, otp);
    }

    @Test
    public void forcedTermsAreAcceptedBeforeTheDashboard() throws Exception {
        server.setForcedMessage("We have new terms of service.");
        LoginActivity login = Screens.logIn(Screens.activate());
        Screens.keys(login, Screens.PIN);
        Intent started = Screens.waitFor(() -> shadowOf(login).getNextStartedActivity());
        LoginForceMessageActivity terms = Robolectric.buildActivity(LoginForceMessageActivity.class, started).setup().get();
        Screens.waitFor(() -> Screens.withText(terms.getWindow().getDecorView(), "We have new terms of service."));
        terms.findViewById(R.id.acceptButton).performClick();
        returnTo(login, started, terms);
    }

    /** Waits until the step finishes, hands its result to login, and expects the dashboard next. */
    private static void returnTo(LoginActivity login, Intent started, Activity step) throws InterruptedException {
        Screens.waitFor(() -> step.isFinishing() ? step : null);
        shadowOf(login).receiveResult(started, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
        Screens.next(login, MainActivity.class);
    }

    @Test
    public void logsOutFromTheDashboard() throws Exception {
        MainActivity main = Screens.signIn();
        shadowOf(main).clickMenuItem(R.id.logout);
        positive(main.getString(R.string.logout_message));
        assertEquals(null, SessionManager.instance.loginResponse);
        Screens.next(main, IntroActivity.class);
    }

    @Test
    public void anEndedSessionShowsTheSessionExpiredDialogThenTheIntro() throws Exception {
        MainActivity main = Screens.signIn();
        server.endSessions();
        SwipeRefreshLayout dashboard = main.findViewById(R.id.swipeRefreshLayout);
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
        positive(login.getString(R.string.reset_pin_message));
        positive(login.getString(R.string.reset_pin_successfully));
        assertTrue(login.isFinishing());
        assertEquals(null, SessionManager.getActivationData());
    }

    /** Taps the positive button of the shown dialog whose texts hold message. */
    private static void positive(String message) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) Screens.waitFor(() -> Screens.shownDialog(
                shown -> Screens.texts(shown.getWindow().getDecorView()).contains(message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWrongPinIsRefusedWithTheAttemptsLeft() throws Exception {
        LoginActivity login = Screens.logIn(Screens.activate());
        Screens.keys(login, "0000");
        String shown = Screens.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertTrue(shown, shown.contains("Wrong PIN."));
        assertEquals("", login.loginPinView.getCode());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
