/*
 * Gives each test a dashboard that is already signed in, plus a Seed bound to the same server so a
 * test can create server data for the demo user. Test classes extend it, seed what they need, open
 * screens from main, and use enterOtp or returnTo to finish a confirmation step. These helpers
 * stand in for the result hand-off that Robolectric does not do between screens.
 */
package com.teltevo.nativeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Before;

import bankserver.Seed;

/** A signed-in dashboard and a seeder acting for the same demo user on the server. */
public abstract class SeededTest extends SignedInTest {
    protected MainActivity main;
    protected Seed seed;

    @Before
    public void signedIn() throws Exception {
        // Sign-in comes first. The seeder then acts on the server that the signed-in session
        // already uses.
        main = Screens.signIn();
        seed = new Seed(server);
    }

    /** The transfers tab of the bottom navigation, on its sub-tab titled tab. */
    protected void transfersTab(int tab) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.transfersTab);
        // The sub-tab is found by its shown title, so tab must be a string resource id.
        Screens.click(main, main.getString(tab));
    }

    /** On the OTP screen from opens next, types the code the server sent (or a wrong one), submits it and hands the result back. */
    protected static void enterOtp(Activity from, boolean sentCode) throws Exception {
        Activity otpScreen = Screens.next(from, GeneralOtpActivity.class);
        // The code is read only once the expiry line is shown, because the screen has requested
        // its code from the server by then.
        Screens.waitFor(() -> Screens.withText(otpScreen.getWindow().getDecorView(), otpScreen.getString(R.string.code_expires_in)));
        String code = server.lastOtp();
        // The wrong code always differs from the sent one. For "123456" it types "222222", and for
        // "222222" it types "111111".
        Screens.keys(otpScreen, sentCode ? code : code.startsWith("1") ? "222222" : "111111");
        Screens.click(otpScreen, otpScreen.getString(R.string.submit));
        returnTo(from, otpScreen);
    }

    /** Hands the finished screen done's result back to caller, which started it. */
    protected static void returnTo(Activity caller, Activity done) {
        // The finished screen's own intent is passed as the request, so the caller sees the result
        // as the answer to what it started.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
}
