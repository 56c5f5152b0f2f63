/*
 * Drives self-registration through the app's screens, from an account number to a new user that
 * then activates this device. An unknown account number is refused with a toast. A known one leads
 * to an SMS code, which the test takes from the test server. Submitting creates a user whose
 * credentials reach the test only on standard output, so they are captured there. They are then
 * typed on the activation screen, whose view model must reach its PIN set-up step.
 */
package com.teltevo.nativeapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.auth.ActivationViewModel;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.registration.RegistrationActivity;
import com.teltevo.nativeapp.registration.RegistrationSuccessActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Self-registration of a bank customer without online banking; the user it creates activates this device. */
public class RegistrationJobsTest extends SignedInTest {

    @Test
    public void registerThenActivateWithTheIssuedCredentials() throws Exception {
        IntroActivity intro = Screens.start();
        RegistrationActivity registration = Screens.open(intro, intro.getString(R.string.register), RegistrationActivity.class);
        Screens.type(registration, registration.getString(R.string.account_id_hint), "2470009999999999");
        Screens.click(registration, registration.getString(R.string.next));
        // The first account number is not that of a customer without online banking, so the screen
        // stays put and shows this toast; the second attempt reuses the same field.
        assertEquals("No customer without online banking has account 2470009999999999.",
                Screens.waitFor(ShadowToast::getTextOfLatestToast));

        Screens.type(registration, registration.getString(R.string.account_id_hint), "2470004000000018");
        Screens.click(registration, registration.getString(R.string.next));
        // The code entry appears only after the server accepts the account, so server.lastOtp() is
        // read after this wait and holds the code just sent.
        Screens.waitFor(() -> Screens.withText(registration.getWindow().getDecorView(), registration.getString(R.string.enter_otp_mobile)));
        Screens.keys(registration, server.lastOtp());
        Screens.click(registration, registration.getString(R.string.submit));
        // Standard output is swapped only around the final submit so the capture holds the
        // credentials message; the finally block restores the console even when the success screen
        // never opens.
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            Screens.click(registration, registration.getString(R.string.register));
            Screens.next(registration, RegistrationSuccessActivity.class);
        } finally {
            System.setOut(console);
        }
        // The two groups take the non-blank runs after the user ID and after the password;
        // assertTrue prints the whole capture when there is no match.
        Matcher issued = Pattern.compile("your user ID is (\\S+), your password (\\S+)").matcher(sms.toString());
        assertTrue(sms.toString(), issued.find());

        ActivationActivity activation = Screens.open(intro, intro.getString(R.string.login), ActivationActivity.class);
        Screens.type(activation, activation.getString(R.string.username), issued.group(1));
        Screens.type(activation, activation.getString(R.string.password), issued.group(2));
        Screens.click(activation, activation.getString(R.string.login));
        // Activation counts as done once the view model's step is SET_UP_PIN; the lambda returns
        // null to keep waiting and an empty string to end the wait.
        Screens.waitFor(() -> activation.getViewModel().step == ActivationViewModel.Step.SET_UP_PIN ? "" : null);
    }
}
