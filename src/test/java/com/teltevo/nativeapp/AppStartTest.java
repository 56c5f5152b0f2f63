/*
 * Starts the app from its splash activity against the bank server held in the inherited server
 * field. The tests check the way to the intro screen with its exchange rates, the update dialog
 * shown when the server reports a newer version, and the intro's call buttons. Each builds
 * activities with Robolectric and uses Screens.waitFor to run the main looper until the server's
 * asynchronous answers show. After every test the server's latest version is set back, so the
 * newer version one test sets does not reach the next.
 */
package com.teltevo.nativeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

/**
 * The app's start as its launcher does it, against the stand-in bank server: the splash screen,
 * then the pre-login intro screen. Run alone (see the README) it prints the texts on screen, and
 * with -Dscreenshot=file.png -Drobolectric.graphicsMode=NATIVE it writes a screenshot too.
 * Its screens are laid out with real text widths (native graphics), as a device draws them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends SignedInTest {

    /** The launcher's process starts the providers of the manifest; Robolectric does not. */
    @After
    public void resetServer() {
        // updateInstalls leaves 9.0.0, possibly forced, on the server, so this puts back a
        // non-forced 1.7.56 after each test.
        server.setLatestAppVersion("1.7.56", false);
    }

    @Test
    public void splashLeadsToTheIntroWithTheServersExchangeRatesThenBackToWelcome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the intro through an intent, so the test waits for that intent and
        // then builds the intro from it.
        Intent next = Screens.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        TabLayout tabs = intro.findViewById(R.id.tabLayout);
        // The second tab is the one that must show USD and 386.5; the wait ends only once both are
        // among the visible texts.
        tabs.getTabAt(1).select();
        String texts = Screens.waitFor(() -> {
            String shown = Screens.texts(intro);
            return shown.contains("USD") && shown.contains("386.5") ? shown : null;
        });
        System.out.println("Intro screen:\n" + texts);
        // Writes a file only when the screenshot property is set.
        screenshot(intro);
        tabs.getTabAt(0).select();
        // Back on the first tab, the test waits for its image view to exist.
        assertNotNull(Screens.waitFor(() -> intro.findViewById(R.id.appCompatImageView)));
        String signatureError = intro.getString(R.string.app_signature_error);
        // The intro is expected to show a dialog whose texts include the app_signature_error
        // string.
        assertNotNull(Screens.shownDialog(dialog -> Screens.texts(dialog.getWindow().getDecorView()).contains(signatureError)));
    }

    /** At a phone's size, the update dialog shows its whole text and Update is tapped where it is drawn; a forced one has no close. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWhoseUpdateInstallsIt() throws Exception {
        // Both dialog kinds run in one test under the same phone-sized configuration, the
        // non-forced one first.
        updateInstalls(false);
        updateInstalls(true);
    }

    private void updateInstalls(boolean forced) throws Exception {
        server.setLatestAppVersion("9.0.0", forced);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is found by having a close button at all; findViewById also finds it when it
        // is GONE, so this matches the forced dialog too.
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(shown -> shown.findViewById(R.id.dialog_close_button) != null));
        assertTrue(dialog.isShowing());
        assertEquals(forced ? View.GONE : View.VISIBLE, dialog.findViewById(R.id.dialog_close_button).getVisibility());
        TextView message = Screens.withText(dialog.getWindow().getDecorView(), splash.getString(R.string.update_app_message));
        // A text layout no taller than its view means the message is not cut off at 360dp wide.
        assertTrue(message.getLayout().getHeight() <= message.getHeight());
        // While the dialog is up, the splash starts nothing else.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // touch taps where the button is drawn, so a button laid out under something else or
        // off-screen would not get the tap.
        Screens.touch(Screens.withText(dialog.getWindow().getDecorView(), splash.getString(R.string.update)));
        Intent install = Screens.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the content provider whose authority is the package name
        // plus ".provider".
        assertEquals("content://" + splash.getPackageName() + ".provider/files/my_apk.apk", install.getDataString());
        File apk = new File(splash.getExternalFilesDir(null), "my_apk.apk");
        // The downloaded file is a zip whose version.txt entry holds the version the server was
        // given, 9.0.0.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("9.0.0", new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals("File Downloaded", Screens.waitFor(() -> ShadowToast.getTextOfLatestToast()));
        // Tapping Update starts only the install intent and nothing after it.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theIntrosCallButtonsDialTheBank() throws Exception {
        // Screens.start runs the splash itself and returns the intro it starts.
        IntroActivity intro = Screens.start();
        ((TabLayout) intro.findViewById(R.id.tabLayout)).getTabAt(2).select();
        for (int button : new int[] {R.id.callNowButton, R.id.callNowButton2}) {
            Screens.<View>waitFor(() -> intro.findViewById(button)).performClick();
            // The started intent carries the dial intent in its EXTRA_INTENT extra, so the dial is
            // read from there.
            Intent dial = shadowOf(intro).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Both buttons must dial tel: plus the vtb_service_line_number string.
            assertEquals("tel:" + intro.getString(R.string.vtb_service_line_number), dial.getData().toString());
        }
    }

    private static void screenshot(Activity activity) throws Exception {
        String file = System.getProperty("screenshot");
        // Without the screenshot property this is a no-op.
        if (file == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which comes from real text widths only
        // under native graphics.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
