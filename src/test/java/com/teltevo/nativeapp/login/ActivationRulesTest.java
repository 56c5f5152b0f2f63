/*
 * Walks activation through its four steps and enters something wrong at each one. It checks that
 * the user stays on the step, that the toast or error text appears, and that the view model's step
 * and counter do not advance. toast and prompt are shared waits that the other login tests also
 * use. prompt also checks that the toolbar lies above the step's fragment container.
 */
package com.teltevo.nativeapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.auth.ActivationViewModel;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.utils.VTBWebViewActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * What activation refuses: empty fields, a wrong password, a PIN confirmed wrong, a wrong SMS code
 * (the header counting each step); and where its "forgot" link leads.
 */
public class ActivationRulesTest extends SignedInTest {

    /** At a phone's size, each step's prompt shows in the bar above it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void wrongEntriesKeepTheUserOnTheirStep() throws Exception {
        IntroActivity intro = Screens.start();
        ActivationActivity activation = Screens.open(intro, intro.getString(R.string.login), ActivationActivity.class);
        ActivationViewModel steps = activation.getViewModel();
        Screens.shown(activation, "Step 1 of ");
        prompt(activation, R.string.enter_username_and_password);
        Screens.click(activation, activation.getString(R.string.login));
        // With both fields empty, the required-value error shows and no request reaches the
        // server, so no OTP exists yet.
        assertNotNull(Screens.withText(activation.getWindow().getDecorView(), activation.getString(R.string.value_is_required)));
        assertNull(server.lastOtp());

        Screens.type(activation, activation.getString(R.string.username), "demo");
        Screens.type(activation, activation.getString(R.string.password), "wrong-password");
        Screens.click(activation, activation.getString(R.string.login));
        toast("Wrong user ID or password.");
        // A refused password leaves the view model on the user-validation step.
        assertEquals(ActivationViewModel.Step.VALIDATE_USER, steps.step);

        Screens.type(activation, activation.getString(R.string.password), "demo1234");
        Screens.click(activation, activation.getString(R.string.login));
        // The correct password moves the view model to PIN set-up. The wait polls its step field.
        Screens.waitFor(() -> steps.step == ActivationViewModel.Step.SET_UP_PIN ? steps : null);
        Screens.shown(activation, "Step 2 of 4");
        prompt(activation, R.string.enter_pin);
        Screens.keys(activation, Screens.PIN);
        Screens.click(activation, activation.getString(R.string.next));
        Screens.shown(activation, "Step 3 of 4");
        prompt(activation, R.string.confirm_enter_pin);
        Screens.keys(activation, "2468");
        Screens.click(activation, activation.getString(R.string.submit));
        // A confirmation PIN that does not match is refused with a toast.
        toast(activation.getString(R.string.pins_do_not_match));
        assertEquals(ActivationViewModel.Step.SET_UP_PIN, steps.step);
        // The mismatch sends the view model back to PIN set-up, and its counter is back at 2 from
        // 3.
        assertEquals(Integer.valueOf(2), steps.getCounterLiveData().getValue());

        Screens.keys(activation, Screens.PIN);
        Screens.click(activation, activation.getString(R.string.next));
        Screens.keys(activation, Screens.PIN);
        Screens.click(activation, activation.getString(R.string.submit));
        // The expiry line appears once the OTP step has asked the server for a code, so lastOtp is
        // read after it.
        Screens.waitFor(() -> Screens.withText(activation.getWindow().getDecorView(), activation.getString(R.string.code_expires_in)));
        Screens.shown(activation, "Step 4 of 4");
        prompt(activation, R.string.enter_otp);
        String code = server.lastOtp();
        // Types whichever of "000000" and "111111" is not the sent code, so the code is always
        // wrong.
        Screens.keys(activation, code.equals("000000") ? "111111" : "000000");
        Screens.click(activation, activation.getString(R.string.submit));
        toast("Wrong confirmation code. Attempts left: 2.");
        // After the wrong code, no screen is started and no activation data is stored.
        assertNull(shadowOf(activation).getNextStartedActivity());
        assertNull(app.session.SessionManager.getActivationData());
    }

    /** Waits until a toast with text has shown. */
    static void toast(String text) throws InterruptedException {
        // showedToast is true once any toast with that text has shown, so an earlier toast with
        // the same text also counts.
        Screens.waitFor(() -> ShadowToast.showedToast(text) ? text : null);
    }

    /** Waits until the bar shows the step's prompt; the step lies below the bar. */
    static void prompt(ActivationActivity activation, int text) throws InterruptedException {
        View bar = activation.findViewById(R.id.toolbar);
        Screens.waitFor(() -> Screens.withText(bar, activation.getString(text)));
        // The step's content must start below the toolbar rather than under it.
        assertTrue(bar.getBottom() <= activation.findViewById(R.id.fragmentContainer).getTop());
    }

    @Test
    public void theForgotLinkOpensTheBanksPortal() throws Exception {
        IntroActivity intro = Screens.start();
        ActivationActivity activation = Screens.open(intro, intro.getString(R.string.login), ActivationActivity.class);
        Screens.click(activation, activation.getString(R.string.i_forgot_my_credential));
        VTBWebViewActivity portal = Screens.next(activation, VTBWebViewActivity.class);
        // The link is checked through the url extra that the web-view screen is started with.
        assertEquals("https://ibanking.example/portal/SelfRegistration.xhtml", portal.getIntent().getStringExtra("url_extra"));
    }
}
