package actions;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedIn;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.activities.ExchangeRatesActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h3000dp")
public class MoreMenuJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    private static MainActivity more() throws Exception {
        MainActivity main = SignedIn.main(server);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        return main;
    }

    @Test
    public void probe() throws Exception {
        MainActivity main = more();
        Thread.sleep(1500);
        String shown = Screens.waitFor(() -> {
            String texts = Screens.texts(main);
            return texts.contains("Ani") ? texts : null;
        });
        System.out.println("MORE:\n" + shown);
        Screens.click(main, main.getString(R.string.settings_label));
        SettingsActivity settings = Screens.next(main, SettingsActivity.class);
        Thread.sleep(500);
        System.out.println("SETTINGS:\n" + Screens.texts(settings));
        Class<?>[] screens = {com.teltevo.nativeapp.settings.alerts.AlertsActivity.class, com.teltevo.nativeapp.settings.change_pin.ChangePinActivity.class,
            com.teltevo.nativeapp.settings.change_language.ChangeLanguageActivity.class, com.teltevo.nativeapp.settings.dashboard_settings.DashboardSettingsActivity.class,
            com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity.class};
        String[] labels = {"Manage alerts", "Change pin", "Change language", "Customise dashboard", "Manage quick links"};
        for (int i = 0; i < labels.length; i++) {
            try {
                Screens.click(settings, labels[i]);
                android.app.Activity a = Screens.next(settings, (Class) screens[i]);
                for (int j = 0; j < 30; j++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50); }
                System.out.println("SCREEN " + labels[i] + ":\n" + Screens.texts(a));
            } catch (Throwable t) {
                System.out.println("SCREEN " + labels[i] + " FAILED: " + t);
                StackTraceElement[] st = t.getStackTrace();
                for (int k = 0; k < Math.min(6, st.length); k++) System.out.println("   " + st[k]);
            }
        }
    }
}
